/*
 * A NamedText subtype with no members of its own, using the inherited code, name and text.
 */
package d.c.a.model;

public class ItemTag extends NamedText {
	public ItemTag() {
		
	}
}
