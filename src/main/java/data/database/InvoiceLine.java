/*
 * Immutable invoice line pointing by id to an invoice, a product and a tax; the tests expect
 * deleting any of those to remove the line, and its tax id may differ from its product's.
 */
package data.database;

public class InvoiceLine {
	private final int id;
	private final int invoiceId;
	private final int productId;
	private final double productQty;
	private final double priceUnit;
	private final int taxId;

	public InvoiceLine(int id, int invoiceId, int productId, double productQty, double priceUnit, int taxId) {
		this.id = id;
		this.invoiceId = invoiceId;
		this.productId = productId;
		this.productQty = productQty;
		this.priceUnit = priceUnit;
		this.taxId = taxId;
	}

	public int getId() {
		return id;
	}

	public int getInvoiceId() {
		return invoiceId;
	}

	public int getProductId() {
		return productId;
	}

	public double getProductQty() {
		return productQty;
	}

	public double getPriceUnit() {
		return priceUnit;
	}

	public int getTaxId() {
		return taxId;
	}
}
