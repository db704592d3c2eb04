/*
 * Passes ItemLevel.class to JsonConverter; the no-argument constructor lets greenDAO create the
 * converter itself.
 */
package common.course.data.converter;

import common.core.data.converter.JsonConverter;
import d.c.a.model.ItemLevel;

/**
 * Converts the courseType column (ItemLevel) to and from its JSON text.
 */
public class CourseExtraConverter extends JsonConverter<ItemLevel> {

    public CourseExtraConverter() {
        super(ItemLevel.class);
    }
}
