/*
 * Checks the hand-kept R class against the resource table Robolectric loaded, in both directions.
 * The first test walks every nested R class by reflection and asks Resources for each id's type
 * and entry name; ids the table lacks are skipped. The second scans src/main/res and derives a
 * type and name for each resource. For a values file these come from each matching XML element;
 * for any other folder they come from the folder and file names. It then looks up the id by name
 * and compares it with the R constant. Both tests read the same Resources instance, which is taken
 * from a plain Application.
 */
package com.lj250.kanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-kept R and the resource table that aapt2 linked agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/** Every constant that names a linked resource names it under its own type and name (an alias under its first name). */
	@Test
	public void everyLinkedConstantNamesItsResource() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// Maps each id to the first field name seen holding it, per nested class. A later
			// alias with the same id is then compared under that first name. For example, if two
			// string fields hold the same id, both must resolve to the first field's name.
			Map<Integer, String> first = new HashMap<>();
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = first.computeIfAbsent(id, k -> field.getName());
				try {
					// The nested class's simple name, such as "string", must equal the table's
					// type name for the id.
					assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
				} catch (Resources.NotFoundException notLinked) {
					// A name that neither the app nor its libraries define.
				}
			}
		}
	}

	/** Every resource the app defines is linked at the number its R constant holds. */
	@Test
	public void everyAppResourceIsPinnedToItsConstant() throws Exception {
		// Group 1 captures the element kind and group 2 captures its name attribute. Both the tag
		// and the name must be on the same opening tag, with no '>' between them.
		Pattern value = Pattern.compile("<(string|color|dimen|style|array|integer-array|string-array|item type=\"id\")\\s[^>]*?name=\"([^\"]+)\"");
		int checked = 0;
		for (File dir : new File("src/main/res").listFiles()) {
			// Strips qualifiers, so "drawable-xhdpi" becomes "drawable" and "values-zh" becomes
			// "values".
			String dirType = dir.getName().replaceAll("-.*", "");
			for (File file : dir.listFiles()) {
				if (dirType.equals("values")) {
					Matcher m = value.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
					while (m.find()) {
						// Maps XML element kinds onto R class names. An id item becomes "id", and
						// both "string-array" and "integer-array" become "array".
						String type = m.group(1).replace("item type=\"id\"", "id").replaceAll(".*-array", "array");
						// R replaces dots in names with underscores, so the style name "A.B" is
						// looked up as A_B.
						checked += check(type, m.group(2).replace('.', '_'));
					}
				} else {
					// Drops everything from the first dot, so "ic_back.png" and "ic_back.9.png"
					// both become "ic_back".
					checked += check(dirType, file.getName().replaceAll("\\..*", ""));
				}
			}
		}
		// Keeps the test from passing when the scan found nothing to check.
		assertTrue(checked > 0);
	}

	private int check(String type, String name) throws Exception {
		// Reflection fails the test with an exception when R has no nested class or field for this
		// resource.
		int constant = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
		// getIdentifier answers 0 for a name the table lacks, which can never equal a real
		// constant and so fails.
		assertEquals(type + "/" + name, constant, res.getIdentifier(name, type, "com.lj250.kanju"));
		return 1;
	}
}
