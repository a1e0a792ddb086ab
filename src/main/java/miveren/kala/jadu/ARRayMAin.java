/*
 * Holds the app's text tables as shared static arrays, which the screens read directly instead of
 * passing them in intents.
 */
package miveren.kala.jadu;

public class ARRayMAin {

	// the texts of the category that ThirdOn opened; FourthOn shows one of them
	public static String[] arr_data;

	/**
	 * For categories 3, 4, 6 and 7, the unsuffixed array gives the list titles, and the matching
	 * "a" array gives the text at the same index.
	 */
	public static String[] arr_data1 = { "Category 1, text 1.", "Category 1, text 2." };
	public static String[] arr_data2 = { "Category 2, text 1.", "Category 2, text 2." };
	public static String[] arr_data3 = { "Category 3, title 1", "Category 3, title 2" };
	public static String[] arr_data3a = { "Category 3, text 1.", "Category 3, text 2." };
	public static String[] arr_data4 = { "Category 4, title 1", "Category 4, title 2" };
	public static String[] arr_data4a = { "Category 4, text 1.", "Category 4, text 2." };
	public static String[] arr_data6 = { "Category 6, title 1", "Category 6, title 2" };
	public static String[] arr_data6a = { "Category 6, text 1.", "Category 6, text 2." };
	public static String[] arr_data7 = { "Category 7, title 1", "Category 7, title 2" };
	public static String[] arr_data7a = { "Category 7, text 1.", "Category 7, text 2." };
}
