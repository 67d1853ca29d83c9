/* Stand-in for the maker's framework: a message for an external dispatch target. */
package com.brasanor.cube.component.track.commons.vo.pcp;

import java.io.Serializable;

import com.brasanor.cube.component.track.commons.constant.pcp.ExternalDispatchBaseEnum;

public class ExternalDispatchBaseVo implements Serializable {

    private ExternalDispatchBaseEnum externalDispatchBaseEnum;
    private Object data;

    public ExternalDispatchBaseEnum getExternalDispatchBaseEnum() {
        return externalDispatchBaseEnum;
    }

    public void setExternalDispatchBaseEnum(ExternalDispatchBaseEnum externalDispatchBaseEnum) {
        this.externalDispatchBaseEnum = externalDispatchBaseEnum;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
