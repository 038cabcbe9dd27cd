/*
 * Exercises DatabaseHelper against a real database kept in a folder that the TemporaryFolder rule
 * creates fresh for each test; open runs before every test and opens that database. The tests
 * check that a new database holds three seeded taxes, and that each row type saves, lists and
 * deletes by id. They also check that saving an existing id updates it, and that deletes cascade
 * from invoices, categories and taxes to dependent rows.
 */
package data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatabaseHelperTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String path;
	private DatabaseHelper db;

	@Before
	public void open() {
		// A new folder per test means no rows, apart from the seeded taxes, carry over between
		// tests.
		path = folder.getRoot() + "/db";
		db = new DatabaseHelper(path, "test", "SA", "");
	}

	@Test
	public void opensWithThreeSeededTaxesAndSeedsOnlyOnce() {
		HashMap<Integer, AccountTax> taxes = db.getAccountTax();
		assertEquals(Set.of(0, 1, 2), taxes.keySet());
		// A delta of 0 demands that the stored rates read back as exactly the same doubles.
		assertEquals(0.04, taxes.get(0).getAmount(), 0);
		assertEquals(0.1, taxes.get(1).getAmount(), 0);
		assertEquals(0.21, taxes.get(2).getAmount(), 0);
		assertEquals("IVA 21%", taxes.get(2).getName());
		db.deleteFromAccountTax(taxes.get(1));
		// A second helper on the same path must list only ids 0 and 2, so reopening an existing
		// database must not seed tax 1 again.
		assertEquals(Set.of(0, 2), new DatabaseHelper(path, "test", "SA", "").getAccountTax().keySet());
	}

	@Test
	public void savesListsAndDeletesTaxes() {
		assertTrue(db.insertOrUpdateIntoAccountTax(new AccountTax(5, "Zero", 0.0)));
		assertEquals("Zero", db.getAccountTax().get(5).getName());
		// Deletion is checked with a new object carrying the same fields, not the instance read
		// back.
		assertTrue(db.deleteFromAccountTax(new AccountTax(5, "Zero", 0.0)));
		assertFalse(db.getAccountTax().containsKey(5));
	}

	@Test
	public void savesListsAndDeletesCategories() {
		assertTrue(db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "Books")));
		assertEquals("Books", db.getProductCategory().get(1).getName());
		assertTrue(db.deleteFromProductCategory(new ProductCategory(1, "Books")));
		assertTrue(db.getProductCategory().isEmpty());
	}

	@Test
	public void savesListsAndDeletesProducts() {
		db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "Books"));
		assertTrue(db.insertOrUpdateIntoProductProduct(new ProductProduct(7, "Novel", "Paperback", true, 2, 1, 3, 12.5)));
		ProductProduct p = db.getProductProduct().get(7);
		assertEquals("Novel", p.getName());
		assertEquals("Paperback", p.getDescription());
		assertTrue(p.isActive());
		assertEquals(2, p.getTaxId());
		assertEquals(1, p.getCategId());
		assertEquals(3, p.getQtyAvailable(), 0);
		assertEquals(12.5, p.getPriceUnit(), 0);
		assertTrue(db.deleteFromProductProduct(p));
		// Category 99 does not exist, so this save must fail and leave the table empty after
		// product 7 was deleted.
		assertFalse(db.insertOrUpdateIntoProductProduct(new ProductProduct(8, "Atlas", "", true, 2, 99, 1, 30)));
		assertTrue(db.getProductProduct().isEmpty());
	}

	@Test
	public void savesListsAndDeletesInvoices() {
		Date today = new Date();
		assertTrue(db.insertOrUpdateIntoInvoice(new Invoice(3, "INV/3", today, 12.1, 2.1, 10)));
		Invoice i = db.getInvoice().get(3);
		// Only the calendar day is compared, so the time of day need not survive storage.
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals(day.format(today), day.format(i.getDate()));
		assertEquals("INV/3", i.getName());
		assertEquals(12.1, i.getAmountTotal(), 0);
		assertEquals(2.1, i.getAmountTax(), 0);
		assertEquals(10, i.getAmountUntaxed(), 0);
		assertTrue(db.deleteFromInvoice(i));
		assertTrue(db.getInvoice().isEmpty());
	}

	@Test
	public void savesListsAndDeletesInvoiceLines() {
		addInvoiceWithLine();
		InvoiceLine l = db.getInvoiceLine().get(4);
		assertEquals(1, l.getInvoiceId());
		assertEquals(1, l.getProductId());
		assertEquals(2, l.getProductQty(), 0);
		assertEquals(12.5, l.getPriceUnit(), 0);
		assertEquals(0, l.getTaxId());
		assertTrue(db.deleteFromInvoiceLine(l));
		assertTrue(db.getInvoiceLine().isEmpty());
	}

	@Test
	public void savingAnExistingIdUpdatesAndKeepsQuotes() {
		// Apostrophes in names must come back unchanged on both insert and update.
		db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "O'Brien's"));
		assertEquals("O'Brien's", db.getProductCategory().get(1).getName());
		assertTrue(db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "O'Brien's shelf")));
		// A size of 1 shows that saving id 1 again replaced the row instead of adding one.
		assertEquals(1, db.getProductCategory().size());
		assertEquals("O'Brien's shelf", db.getProductCategory().get(1).getName());
	}

	@Test
	public void deletesCascadeToProductsAndLines() {
		addInvoiceWithLine();
		// Deleting the invoice must take its line with it but leave the product the line named.
		db.deleteFromInvoice(db.getInvoice().get(1));
		assertTrue(db.getInvoiceLine().isEmpty());
		assertEquals(1, db.getProductProduct().size());

		// Calling the helper again saves over the rows still present and recreates the ones
		// deleted.
		addInvoiceWithLine();
		// Removing category 1 must remove product 1 and also the line, since the line names that
		// product.
		db.deleteFromProductCategory(new ProductCategory(1, "Books"));
		assertTrue(db.getProductProduct().isEmpty());
		assertTrue(db.getInvoiceLine().isEmpty());

		addInvoiceWithLine();
		// The product uses tax 2, so deleting that tax must remove it and its line, although the
		// line's own tax is 0; the category survives.
		db.deleteFromAccountTax(new AccountTax(2, "IVA 21%", 0.21));
		assertTrue(db.getProductProduct().isEmpty());
		assertTrue(db.getInvoiceLine().isEmpty());
		assertEquals(1, db.getProductCategory().size());
	}

	/** A category, a product taxed at id 2, an invoice and one line of it, whose own tax is id 0. */
	private void addInvoiceWithLine() {
		db.insertOrUpdateIntoProductCategory(new ProductCategory(1, "Books"));
		db.insertOrUpdateIntoProductProduct(new ProductProduct(1, "Novel", "Paperback", true, 2, 1, 3, 12.5));
		db.insertOrUpdateIntoInvoice(new Invoice(1, "INV/1", new Date(), 25, 0, 25));
		// Only the line save is asserted; it comes last because it names invoice 1 and product 1,
		// which are saved just above.
		assertTrue(db.insertOrUpdateIntoInvoiceLine(new InvoiceLine(4, 1, 1, 2, 12.5, 0)));
	}
}
