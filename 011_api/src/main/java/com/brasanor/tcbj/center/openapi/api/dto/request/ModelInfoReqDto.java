/*
 * Carries a block of received data as one string, together with the name of its format, an
 * add-or-update switch, and creator and updater names. No method here parses dataStr or checks
 * dataType.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

/**
 * Defines no equals or hashCode, so two instances are equal only when they are the same object.
 */
public class ModelInfoReqDto {

    private static final long serialVersionUID = -5324816712440464348L;

    @ApiModelProperty(value = "数据类型JSON/XML")
    private String dataType;

    @ApiModelProperty(value = "接收数据，多个数据用,隔开 ， 如param1=a,param2=b")
    private String dataStr;

    @ApiModelProperty(value = "是否新增，如果是true就是新增，false包含更新，默认是更新")
    private Boolean isAdd = false;

    private String updatePerson;

    private String createPerson;

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * The accessors are named getAdd and setAdd, so bean introspection sees a property called add,
     * not isAdd.
     */
    public Boolean getAdd() {
        return isAdd;
    }

    /**
     * Replaces the false initial value. Passing null leaves the field null, and unboxing that null
     * throws a NullPointerException.
     */
    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}
