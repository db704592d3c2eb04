/*
 * Ties JsonConverter to ItemSort; Gson rebuilds an ItemSort from the stored text, and a NULL
 * column gives null.
 */
package common.course.data.converter;

import common.core.data.converter.JsonConverter;
import d.c.a.model.ItemSort;

/**
 * Converts the difficultyType column (ItemSort) to and from its JSON text.
 */
public class CourseListConverter extends JsonConverter<ItemSort> {

    public CourseListConverter() {
        super(ItemSort.class);
    }
}
