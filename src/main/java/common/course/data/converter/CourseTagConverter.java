/*
 * Gives JsonConverter the ItemSource class, so the payWay column round-trips as ItemSource JSON
 * through Gson.
 */
package common.course.data.converter;

import common.core.data.converter.JsonConverter;
import d.c.a.model.ItemSource;

/**
 * Converts the payWay column (ItemSource) to and from its JSON text.
 */
public class CourseTagConverter extends JsonConverter<ItemSource> {

    public CourseTagConverter() {
        super(ItemSource.class);
    }
}
