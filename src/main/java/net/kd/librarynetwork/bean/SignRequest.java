package net.kd.librarynetwork.bean;

import java.util.ArrayList;
import java.util.List;

import net.kd.basenetwork.bean.Request;
import net.kd.librarynetwork.utils.SignUtils;

/**
 * A request body that carries a sign over its non-null fields (see SignUtils).
 */
public class SignRequest extends Request {

    public String sign;

    /**
     * Signs once; a request that already has a sign keeps it.
     */
    public void initSign() {
        if (sign == null) {
            sign = SignUtils.getSign(this);
        }
    }

    /**
     * Signs again, after a field has changed.
     */
    public void resetSign() {
        sign = null;
        initSign();
    }

    /**
     * Fields left out of the sign: the sign itself and the bind info.
     */
    public List<String> ignoreFields() {
        List<String> list = new ArrayList<>();
        list.add("sign");
        list.add(getBindInfoField());
        return list;
    }
}
