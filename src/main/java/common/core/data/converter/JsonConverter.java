/*
 * Maps one entity property to a text column through Gson, using the Type given at construction, so
 * each subclass only names its model class.
 */
package common.core.data.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores an object column as its JSON text, so every field (code, name and text of the lookup types)
 * comes back as it was saved. A null value stays NULL.
 */
public class JsonConverter<P> implements PropertyConverter<P, String> {

    private static final Gson GSON = new Gson();

    private final Type type;

    public JsonConverter(Type type) {
        this.type = type;
    }

    @Override
    public P convertToEntityProperty(String databaseValue) {
        // A NULL column gives null, since Gson returns null for a null string.
        return GSON.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(P entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty, type);
    }
}
