/*
 * Immutable product row. categId must name an existing category, since the tests expect saving one
 * with category 99 to return false, and taxId names an account tax. Deleting either referenced row
 * is expected to remove the product. Quantity and price are doubles, so a stock of 3 reads back as
 * 3.0.
 */
package data.database;

public class ProductProduct {
	private final int id;
	private final String name;
	private final String description;
	private final boolean active;
	private final int taxId;
	private final int categId;
	private final double qtyAvailable;
	private final double priceUnit;

	public ProductProduct(int id, String name, String description, boolean active, int taxId, int categId,
			double qtyAvailable, double priceUnit) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.active = active;
		this.taxId = taxId;
		this.categId = categId;
		this.qtyAvailable = qtyAvailable;
		this.priceUnit = priceUnit;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isActive() {
		return active;
	}

	public int getTaxId() {
		return taxId;
	}

	public int getCategId() {
		return categId;
	}

	public double getQtyAvailable() {
		return qtyAvailable;
	}

	public double getPriceUnit() {
		return priceUnit;
	}
}
