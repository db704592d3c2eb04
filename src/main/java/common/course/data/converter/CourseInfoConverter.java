/*
 * Fixes the JsonConverter type to ItemMode, so showType values are written and read back as
 * ItemMode JSON.
 */
package common.course.data.converter;

import common.core.data.converter.JsonConverter;
import d.c.a.model.ItemMode;

/**
 * Converts the showType column (ItemMode) to and from its JSON text.
 */
public class CourseInfoConverter extends JsonConverter<ItemMode> {

    public CourseInfoConverter() {
        super(ItemMode.class);
    }
}
