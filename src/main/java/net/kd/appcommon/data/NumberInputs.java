package net.kd.appcommon.data;

/**
 * Codes and texts of the number keyboard keys, in the order of the key ids: digits 0-9, then delete.
 */
public class NumberInputs {
    public static final int DELETE = 11;

    public static final int[] CODES = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, DELETE};

    public static final String[] CODE_TEXTS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ""};
}
