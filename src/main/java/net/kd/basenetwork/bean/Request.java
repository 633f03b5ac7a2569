package net.kd.basenetwork.bean;

import java.lang.reflect.Field;

import net.kd.basebinddata.annotation.Page;
import net.kd.basebinddata.annotation.PageSize;
import net.kd.baseutils.utils.AnnotationUtils;
import net.kd.baseutils.utils.ObjectUtils;

/**
 * Base request parameters.
 */
public class Request {

    public Request() {}

    @Override
    public String toString() {
        return ObjectUtils.getFields(this).toString();
    }

    /**
     * Bind info of the request; its field name is returned by {@link #getBindInfoField()}
     */
    private NetWorkBindInfo $bindInfo;

    /**
     * Injects the paging values of the bind info into the annotated fields
     */
    public void interceptRequest() {
        if ($bindInfo == null) return;//nothing bound, no paging values to set

        //fields annotated with Page and PageSize get the values of the bind info
        Field pageField = AnnotationUtils.getFlied(getClass(), Page.class);
        // getFlied looks only at public fields, inherited ones included, so annotated fields must
        // be public to receive paging values. When no field carries the annotation it returns
        // null, and setValue then does nothing.
        Field pageSizeField = AnnotationUtils.getFlied(getClass(), PageSize.class);
        AnnotationUtils.setValue(this, pageField, $bindInfo.page());
        AnnotationUtils.setValue(this, pageSizeField, $bindInfo.pageSize());
    }

    /**
     * Binds the request info
     * @param bindType
     * @return
     */
    public Request bind(NetWorkBindInfo bindType) {
        this.$bindInfo = bindType;
        return this;
    }

    /**
     * Returns the bound request info
     * @return
     */
    public NetWorkBindInfo bind() {
        return $bindInfo;
    }

    /**
     * Name of the bind info field
     */
    public String getBindInfoField() {
        // Must stay equal to the name of the field declared above.
        return "$bindInfo";
    }
}
