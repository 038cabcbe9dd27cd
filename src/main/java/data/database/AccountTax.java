/*
 * Immutable tax row holding an id, a label and a rate kept as a fraction, which the tests pair as
 * 0.21 with "IVA 21%".
 */
package data.database;

public class AccountTax {
	private final int id;
	private final String name;
	private final double amount;

	public AccountTax(int id, String name, double amount) {
		this.id = id;
		this.name = name;
		this.amount = amount;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getAmount() {
		return amount;
	}
}
