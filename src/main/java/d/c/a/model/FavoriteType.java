/*
 * A NamedText subtype with no members of its own; Favorite uses it as its type.
 */
package d.c.a.model;

public class FavoriteType extends NamedText {
	public FavoriteType() {
		
	}
}
