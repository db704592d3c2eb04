/*
 * Groups a list of FavoriteEntry objects under one function type string, as a PlainSerializable
 * whose fields can only be set.
 */
package d.c.a.model;

import com.lj250.bt.base.PlainSerializable;
import java.util.List;

public class FavoriteList extends PlainSerializable {

	private List<FavoriteEntry> favorites;
	private String functionType;

	public void setFavorites(List<FavoriteEntry> favorites) {
		this.favorites = favorites;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}
	
}
