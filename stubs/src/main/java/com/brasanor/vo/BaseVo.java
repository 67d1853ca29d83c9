/* Stand-in for the maker's framework: base class of view objects. */
package com.brasanor.vo;

import java.io.Serializable;
import java.util.Map;

public class BaseVo implements Serializable {

    private Map<String, Object> extFields;

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
