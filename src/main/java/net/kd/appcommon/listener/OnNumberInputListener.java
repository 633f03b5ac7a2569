package net.kd.appcommon.listener;

/**
 * 数字键盘输入监听
 */
public interface OnNumberInputListener {
    /**
     * @param type  NumberInputs.CODES: the digit itself for 0-9, NumberInputs.DELETE for the delete key
     * @param value the digit's text for a digit key, empty for delete
     */
    void onInputEvent(int type, String value);
}
