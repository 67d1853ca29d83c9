/*
 * Carries one API's monitoring summary for a response: its name, code and failure count, three
 * kinds of detail rows, and a jumpType value that says which popup the details belong to. Callers
 * fill it through setters and read it through getters; the class computes nothing. equals,
 * hashCode and toString all read every one of the seven fields through the getters. Because the
 * type argument D is erased at run time, it plays no part in any of them.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: Api级别监控Dto
 */
public class MonitorApiResponseDto<D> {
    @ApiModelProperty(name = "apiName", value = "Api名称")
    private String apiName;

    @ApiModelProperty(name = "apiCode", value = "Api编号")
    private String apiCode;

    @ApiModelProperty(name = "failCount", value = "异常数量")
    private Long failCount;

    @ApiModelProperty(name = "logDataList", value = "日志弹窗内容列表")
    private List<PcpOpenapiLogRespDto> logDataList;

    @ApiModelProperty(name = "dataList", value = "普通弹窗列表内容")
    private List<String> dataList;

    /**
     * The element type D is chosen by the caller. MonitorSystemResponseDto holds these objects
     * under the raw type, so the compiler does not check the elements read from this list there.
     */
    @ApiModelProperty(name = "dtoList", value = "对象数据列表")
    private List<D> dtoList;

    /**
     * A new instance reports 1 until setJumpType is called. Passing null clears it, and equals and
     * hashCode both handle that null. Nothing in the class ties the three lists to jumpType, so
     * lists that are not used may stay null.
     */
    @ApiModelProperty(name = "jumpType", value = "跳转类型，1：日志弹窗，2：普通弹窗")
    private Integer jumpType = 1;

    public String getApiName() {
        return this.apiName;
    }

    public String getApiCode() {
        return this.apiCode;
    }

    public Long getFailCount() {
        return this.failCount;
    }

    public List<PcpOpenapiLogRespDto> getLogDataList() {
        return this.logDataList;
    }

    public List<String> getDataList() {
        return this.dataList;
    }

    public List<D> getDtoList() {
        return this.dtoList;
    }

    public Integer getJumpType() {
        return this.jumpType;
    }

    public void setApiName(final String apiName) {
        this.apiName = apiName;
    }

    public void setApiCode(final String apiCode) {
        this.apiCode = apiCode;
    }

    public void setFailCount(final Long failCount) {
        this.failCount = failCount;
    }

    public void setLogDataList(final List<PcpOpenapiLogRespDto> logDataList) {
        this.logDataList = logDataList;
    }

    public void setDataList(final List<String> dataList) {
        this.dataList = dataList;
    }

    public void setDtoList(final List<D> dtoList) {
        this.dtoList = dtoList;
    }

    public void setJumpType(final Integer jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Returns true only when o is a MonitorApiResponseDto whose canEqual accepts this object and
     * every field matches its pair, with two nulls counting as a match. The lists are compared
     * with List.equals, so both element order and element equality matter. D is not checked, so
     * two instances whose dtoList is null or empty can be equal whatever their type arguments.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this){
            return true;
        }
        if (!(o instanceof MonitorApiResponseDto)){
            return false;
        }
        MonitorApiResponseDto<?> other = (MonitorApiResponseDto<?>) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain instance. This keeps equals symmetric in both directions.
        if (!other.canEqual(this)){
            return false;
        }
        final Object this$failCount = this.getFailCount();
        final Object other$failCount = other.getFailCount();
        if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount)){
            return false;
        }
        final Object this$jumpType = this.getJumpType();
        final Object other$jumpType = other.getJumpType();
        if (this$jumpType == null ? other$jumpType != null : !this$jumpType.equals(other$jumpType)){
            return false;
        }
        final Object this$apiName = this.getApiName();
        final Object other$apiName = other.getApiName();
        if (this$apiName == null ? other$apiName != null : !this$apiName.equals(other$apiName)){
            return false;
        }
        final Object this$apiCode = this.getApiCode();
        final Object other$apiCode = other.getApiCode();
        if (this$apiCode == null ? other$apiCode != null : !this$apiCode.equals(other$apiCode)){
            return false;
        }
        final Object this$logDataList = this.getLogDataList();
        final Object other$logDataList = other.getLogDataList();
        if (this$logDataList == null ? other$logDataList != null : !this$logDataList.equals(other$logDataList)){
            return false;
        }
        final Object this$dataList = this.getDataList();
        final Object other$dataList = other.getDataList();
        if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)){
            return false;
        }
        final Object this$dtoList = this.getDtoList();
        final Object other$dtoList = other.getDtoList();
        if (this$dtoList == null ? other$dtoList != null : !this$dtoList.equals(other$dtoList)){
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this method to test for its own
     * type. Otherwise a plain instance could report itself equal to that subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MonitorApiResponseDto;
    }

    /**
     * Folds the same seven fields as equals, in a fixed order, as result = result * 59 +
     * fieldHash, with 43 standing in for a null field, so equal objects hash alike. For a new
     * instance, failCount null gives 1*59+43 = 102, and jumpType 1 gives 102*59+1 = 6019. The
     * later steps keep multiplying and wrap around silently in int arithmetic. Every field is
     * mutable, so changing one after the object is placed in a hash-based collection leaves it
     * stored under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $failCount = this.getFailCount();
        result = result * PRIME + ($failCount == null ? 43 : $failCount.hashCode());
        final Object $jumpType = this.getJumpType();
        result = result * PRIME + ($jumpType == null ? 43 : $jumpType.hashCode());
        final Object $apiName = this.getApiName();
        result = result * PRIME + ($apiName == null ? 43 : $apiName.hashCode());
        final Object $apiCode = this.getApiCode();
        result = result * PRIME + ($apiCode == null ? 43 : $apiCode.hashCode());
        final Object $logDataList = this.getLogDataList();
        result = result * PRIME + ($logDataList == null ? 43 : $logDataList.hashCode());
        final Object $dataList = this.getDataList();
        result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
        final Object $dtoList = this.getDtoList();
        result = result * PRIME + ($dtoList == null ? 43 : $dtoList.hashCode());
        return result;
    }

    /**
     * Each list is printed through its own toString, so the output grows with the number of detail
     * rows.
     */
    @Override
    public String toString() {
        return "MonitorApiResponseDto(apiName=" + this.getApiName() + ", apiCode=" + this.getApiCode() + ", failCount=" + this.getFailCount() + ", logDataList=" + this.getLogDataList() + ", dataList=" + this.getDataList() + ", dtoList=" + this.getDtoList() + ", jumpType=" + this.getJumpType() + ")";
    }
}
