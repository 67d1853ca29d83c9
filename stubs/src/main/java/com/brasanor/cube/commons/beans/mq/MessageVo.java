/* Stand-in for the maker's framework: the envelope of an MQ message's data. */
package com.brasanor.cube.commons.beans.mq;

import java.io.Serializable;

public class MessageVo implements Serializable {

    private Object data;
    private Integer extValue1;
    private String extValue2;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Integer getExtValue1() {
        return extValue1;
    }

    public void setExtValue1(Integer extValue1) {
        this.extValue1 = extValue1;
    }

    public String getExtValue2() {
        return extValue2;
    }

    public void setExtValue2(String extValue2) {
        this.extValue2 = extValue2;
    }

    @Override
    public String toString() {
        return "MessageVo{data=" + data + "}";
    }
}
