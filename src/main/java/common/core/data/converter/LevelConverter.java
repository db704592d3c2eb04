/*
 * Binds JsonConverter to ItemTag, so the level column holds an ItemTag's JSON.
 */
package common.core.data.converter;

import d.c.a.model.ItemTag;

/**
 * Converts the level column (ItemTag) to and from its JSON text.
 */
public class LevelConverter extends JsonConverter<ItemTag> {

    public LevelConverter() {
        super(ItemTag.class);
    }
}
