/*
 * Immutable product category row, an id and a name, which products reference by id.
 */
package data.database;

public class ProductCategory {
	private final int id;
	private final String name;

	public ProductCategory(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
