/*
 * Base for a store with one table per row type. It keeps the connection settings given at
 * construction and declares, for each of the five row types, a save that inserts or updates by id,
 * a get returning every row in a map keyed by id, and a delete. Each save and delete reports its
 * outcome as a boolean. Subclasses supply getConnection from the stored settings.
 */
package data.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public abstract class DatabaseModel {
	protected final String DATABASE_PATH;
	protected final String DATABASE_NAME;
	protected final String DATABASE_USER;
	protected final String DATABASE_PASSWORD;

	public DatabaseModel(String databasePath, String databaseName, String databaseUser, String databasePassword) {
		DATABASE_PATH = databasePath;
		DATABASE_NAME = databaseName;
		DATABASE_USER = databaseUser;
		DATABASE_PASSWORD = databasePassword;
	}

	/**
	 * Only this method may throw SQLException; the public methods declare no checked exceptions,
	 * so an implementation must catch it inside them.
	 */
	protected abstract Connection getConnection() throws SQLException;

	public abstract boolean insertOrUpdateIntoAccountTax(AccountTax accountTax);

	public abstract boolean insertOrUpdateIntoProductCategory(ProductCategory productCategory);

	public abstract boolean insertOrUpdateIntoProductProduct(ProductProduct productProduct);

	public abstract boolean insertOrUpdateIntoInvoiceLine(InvoiceLine invoiceLine);

	public abstract boolean insertOrUpdateIntoInvoice(Invoice invoice);

	public abstract HashMap<Integer, AccountTax> getAccountTax();

	public abstract HashMap<Integer, ProductCategory> getProductCategory();

	public abstract HashMap<Integer, ProductProduct> getProductProduct();

	public abstract HashMap<Integer, InvoiceLine> getInvoiceLine();

	public abstract HashMap<Integer, Invoice> getInvoice();

	public abstract boolean deleteFromAccountTax(AccountTax accountTax);

	public abstract boolean deleteFromProductCategory(ProductCategory productCategory);

	public abstract boolean deleteFromProductProduct(ProductProduct productProduct);

	public abstract boolean deleteFromInvoiceLine(InvoiceLine invoiceLine);

	public abstract boolean deleteFromInvoice(Invoice invoice);
}
