/*
 * Immutable invoice header with an id, a name, a date and three amounts; the tests store a total
 * of 12.1 as tax 2.1 plus untaxed 10, but the constructor checks no such sum.
 */
package data.database;

import java.util.Date;

public class Invoice {
	private final int id;
	private final String name;
	private final Date date;
	private final double amountTotal;
	private final double amountTax;
	private final double amountUntaxed;

	public Invoice(int id, String name, Date date, double amountTotal, double amountTax, double amountUntaxed) {
		this.id = id;
		this.name = name;
		this.date = date;
		this.amountTotal = amountTotal;
		this.amountTax = amountTax;
		this.amountUntaxed = amountUntaxed;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this invoice too.
	 */
	public Date getDate() {
		return date;
	}

	public double getAmountTotal() {
		return amountTotal;
	}

	public double getAmountTax() {
		return amountTax;
	}

	public double getAmountUntaxed() {
		return amountUntaxed;
	}
}
