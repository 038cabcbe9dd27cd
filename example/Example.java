/*
 * Demonstrates DatabaseHelper end to end. It opens a database in the folder named by the first
 * argument, or "shopdb" when none is given. It saves a category, two products, an invoice and two
 * lines in that order, so every id a row refers to already exists, and prints listings between
 * changes. The later steps reprice product 1 by saving it again under id 1, then delete the
 * invoice.
 */
import java.util.Date;
import java.util.HashMap;

import data.database.DatabaseHelper;
import data.database.Invoice;
import data.database.InvoiceLine;
import data.database.ProductCategory;
import data.database.ProductProduct;

/**
 * Opens (or creates) a database in the folder given as argument, keeps a few rows through
 * DatabaseHelper and prints what it lists after each change.
 */
public class Example {
	public static void main(String[] args) {
		DatabaseHelper db = new DatabaseHelper(args.length > 0 ? args[0] : "shopdb", "shop", "SA", "");
		db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "Books"));
		db.insertOrUpdateIntoProductProduct(new ProductProduct(1, "Novel", "A paperback", true, 0, 1, 10, 12.5));
		db.insertOrUpdateIntoProductProduct(new ProductProduct(2, "Atlas", "A world atlas", true, 2, 1, 3, 30));
		// The amounts are passed in as given, 52.5 untaxed plus 2.5 tax making 55; nothing here
		// derives them from the lines.
		Invoice invoice = new Invoice(1, "INV/001", new Date(), 55.0, 2.5, 52.5);
		db.insertOrUpdateIntoInvoice(invoice);
		db.insertOrUpdateIntoInvoiceLine(new InvoiceLine(1, 1, 1, 2, 12.5, 0));
		db.insertOrUpdateIntoInvoiceLine(new InvoiceLine(2, 1, 2, 1, 30, 2));
		printProducts(db);
		printLines(db);
		db.insertOrUpdateIntoProductProduct(new ProductProduct(1, "Novel", "A paperback", true, 0, 1, 10, 9.99));
		printProducts(db);
		db.deleteFromInvoice(invoice);
		printLines(db);
	}

	private static void printProducts(DatabaseHelper db) {
		// Output order follows HashMap iteration, not the order in which rows were saved.
		for (ProductProduct p : db.getProductProduct().values()) {
			System.out.println("product " + p.getId() + ": " + p.getName() + " at " + p.getPriceUnit());
		}
	}

	private static void printLines(DatabaseHelper db) {
		HashMap<Integer, InvoiceLine> lines = db.getInvoiceLine();
		System.out.println("invoice lines: " + lines.size());
		for (InvoiceLine l : lines.values()) {
			System.out.println("line " + l.getId() + " of invoice " + l.getInvoiceId() + ": product " + l.getProductId()
					+ " x " + l.getProductQty());
		}
	}
}
