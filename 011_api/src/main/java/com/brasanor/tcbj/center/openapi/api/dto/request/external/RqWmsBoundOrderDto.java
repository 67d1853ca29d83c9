/*
 * Holds one stock document exchanged with a WMS as a request body. It carries an order header of
 * codes, supplier contact and address fields, a Boolean update flag, and a list of
 * RqWmsBoundDetailsDto lines. Swagger annotations describe each field for the API docs. The single
 * @NotBlank on ordercode is the only constraint a Bean Validation run checks on this object.
 * equals, hashCode and toString all read through the getters over the same sixteen fields, so a
 * field added to the class must be added to all three to keep equal objects hashing alike.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 描述: 荣庆WMS库存单据请求实体
 *
 */
@ApiModel(value = "RqWmsBoundOrderDto", description = "荣庆WMS库存单据请求实体")
public class RqWmsBoundOrderDto implements Serializable {

    /**
     * 单号
     */
    @NotBlank
    @ApiModelProperty(name = "ordercode",value = "单号")
    private String ordercode;
    /**
     * 订单类别
     */
    @ApiModelProperty(name = "ordertype",value = "订单类别")
    private String ordertype;
    /**
     * 货品代码
     */
    @ApiModelProperty(name = "sku",value = "货品代码")
    private String sku;
    /**
     * 源单号
     */
    @ApiModelProperty(name = "sourceCode",value = "源单号")
    private String sourceCode;
    /**
     * 供应商编码
     */
    @ApiModelProperty(name = "deliverercode",value = "供应商编码")
    private String deliverercode;
    /**
     * 供应商联系人
     */
    @ApiModelProperty(name = "value",value = "供应商联系人")
    private String value;
    /**
     * 供应商电话
     */
    @ApiModelProperty(name = "phone",value = "供应商电话")
    private String phone;
    /**
     * 所属区域
     */
    @ApiModelProperty(name = "cityarea",value = "所属区域")
    private String cityarea;
    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address",value = "详细地址")
    private String address;
    /**
     * 库存地点
     */
    @ApiModelProperty(name = "warehousecode",value = "库存地点")
    private String warehousecode;
    /**
     * 订单备注
     */
    @ApiModelProperty(name = "remark",value = "订单备注")
    private String remark;
    /**
     * 是否订单更新
     */
    @ApiModelProperty(name = "update",value = "是否订单更新")
    private Boolean update;
    /**
     * 订单明细
     */
    @ApiModelProperty(name = "details",value = "货品明细")
    private List<RqWmsBoundDetailsDto> details;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "receivecode",value = "客户编码")
    private String receivecode;
    /**
     * 销售渠道
     */
    @ApiModelProperty(name = "saleschannel",value = "销售渠道")
    private String saleschannel;
    /**
     * omsordercode
     */
    @ApiModelProperty(name = "omsordercode",value = "OMS单号")
    private String omsordercode;


    public String getOrdercode() {
        return ordercode;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getSku() {
        return sku;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getDeliverercode() {
        return deliverercode;
    }

    public String getValue() {
        return value;
    }

    public String getPhone() {
        return phone;
    }

    public String getCityarea() {
        return cityarea;
    }

    public String getAddress() {
        return address;
    }

    public String getWarehousecode() {
        return warehousecode;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The flag is a boxed Boolean, so it has a third state, null, when the request left it out;
     * unboxing it straight into a boolean throws NullPointerException in that case.
     */
    public Boolean getUpdate() {
        return update;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove lines
     * change this order, its equality and its hash. The result is null when no details were set,
     * and nothing here requires the list to be non-empty.
     */
    public List<RqWmsBoundDetailsDto> getDetails() {
        return details;
    }

    public String getReceivecode() {
        return receivecode;
    }

    public String getSaleschannel() {
        return saleschannel;
    }

    public String getOmsordercode() {
        return omsordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setDeliverercode(String deliverercode) {
        this.deliverercode = deliverercode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCityarea(String cityarea) {
        this.cityarea = cityarea;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWarehousecode(String warehousecode) {
        this.warehousecode = warehousecode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this object.
     */
    public void setDetails(List<RqWmsBoundDetailsDto> details) {
        this.details = details;
    }

    public void setReceivecode(String receivecode) {
        this.receivecode = receivecode;
    }

    public void setSaleschannel(String saleschannel) {
        this.saleschannel = saleschannel;
    }

    public void setOmsordercode(String omsordercode) {
        this.omsordercode = omsordercode;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same instance. The instanceof test also rejects
        // null, because null is never an instance of any type.
        if (o == this) return true;
        if (!(o instanceof RqWmsBoundOrderDto)) return false;
        final RqWmsBoundOrderDto other = (RqWmsBoundOrderDto) o;
        // canEqual is asked of the other object, not this one, so a subclass that overrides
        // canEqual can refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Each field is compared null-safely: two nulls match, a null never matches a non-null,
        // and otherwise the value's own equals decides, so null and an empty string count as
        // different. Fields are checked in a fixed order starting with update, and the first
        // mismatch returns false.
        final Object this$update = this.getUpdate();
        final Object other$update = other.getUpdate();
        if (this$update == null ? other$update != null : !this$update.equals(other$update)) return false;
        final Object this$ordercode = this.getOrdercode();
        final Object other$ordercode = other.getOrdercode();
        if (this$ordercode == null ? other$ordercode != null : !this$ordercode.equals(other$ordercode)) return false;
        final Object this$ordertype = this.getOrdertype();
        final Object other$ordertype = other.getOrdertype();
        if (this$ordertype == null ? other$ordertype != null : !this$ordertype.equals(other$ordertype)) return false;
        final Object this$sku = this.getSku();
        final Object other$sku = other.getSku();
        if (this$sku == null ? other$sku != null : !this$sku.equals(other$sku)) return false;
        final Object this$sourceCode = this.getSourceCode();
        final Object other$sourceCode = other.getSourceCode();
        if (this$sourceCode == null ? other$sourceCode != null : !this$sourceCode.equals(other$sourceCode))
            return false;
        final Object this$deliverercode = this.getDeliverercode();
        final Object other$deliverercode = other.getDeliverercode();
        if (this$deliverercode == null ? other$deliverercode != null : !this$deliverercode.equals(other$deliverercode))
            return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$cityarea = this.getCityarea();
        final Object other$cityarea = other.getCityarea();
        if (this$cityarea == null ? other$cityarea != null : !this$cityarea.equals(other$cityarea)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$warehousecode = this.getWarehousecode();
        final Object other$warehousecode = other.getWarehousecode();
        if (this$warehousecode == null ? other$warehousecode != null : !this$warehousecode.equals(other$warehousecode))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // List equality pairs up elements by position and uses RqWmsBoundDetailsDto.equals on each
        // pair. The same lines in a different order therefore make two orders unequal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        final Object this$receivecode = this.getReceivecode();
        final Object other$receivecode = other.getReceivecode();
        if (this$receivecode == null ? other$receivecode != null : !this$receivecode.equals(other$receivecode))
            return false;
        final Object this$saleschannel = this.getSaleschannel();
        final Object other$saleschannel = other.getSaleschannel();
        if (this$saleschannel == null ? other$saleschannel != null : !this$saleschannel.equals(other$saleschannel))
            return false;
        final Object this$omsordercode = this.getOmsordercode();
        final Object other$omsordercode = other.getOmsordercode();
        if (this$omsordercode == null ? other$omsordercode != null : !this$omsordercode.equals(other$omsordercode))
            return false;
        // Reached only after all sixteen fields have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass that does not override it. equals calls it on
     * the other object to decide whether that object is willing to compare.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RqWmsBoundOrderDto;
    }

    @Override
    public int hashCode() {
        // Mixes the same sixteen fields as equals, in the same order, so equal objects always get
        // equal hashes. Each step multiplies the running value by 59 and adds the field's hash, or
        // 43 for null, and int overflow wraps silently. With every field null, the first two steps
        // give 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $update = this.getUpdate();
        result = result * PRIME + ($update == null ? 43 : $update.hashCode());
        final Object $ordercode = this.getOrdercode();
        result = result * PRIME + ($ordercode == null ? 43 : $ordercode.hashCode());
        final Object $ordertype = this.getOrdertype();
        result = result * PRIME + ($ordertype == null ? 43 : $ordertype.hashCode());
        final Object $sku = this.getSku();
        result = result * PRIME + ($sku == null ? 43 : $sku.hashCode());
        final Object $sourceCode = this.getSourceCode();
        result = result * PRIME + ($sourceCode == null ? 43 : $sourceCode.hashCode());
        final Object $deliverercode = this.getDeliverercode();
        result = result * PRIME + ($deliverercode == null ? 43 : $deliverercode.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $cityarea = this.getCityarea();
        result = result * PRIME + ($cityarea == null ? 43 : $cityarea.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $warehousecode = this.getWarehousecode();
        result = result * PRIME + ($warehousecode == null ? 43 : $warehousecode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $details = this.getDetails();
        // The list's hash is built from its elements. Changing details after this object has been
        // put into a hash-based set or used as a map key leaves it in the wrong bucket, so lookups
        // miss it.
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $receivecode = this.getReceivecode();
        result = result * PRIME + ($receivecode == null ? 43 : $receivecode.hashCode());
        final Object $saleschannel = this.getSaleschannel();
        result = result * PRIME + ($saleschannel == null ? 43 : $saleschannel.hashCode());
        final Object $omsordercode = this.getOmsordercode();
        result = result * PRIME + ($omsordercode == null ? 43 : $omsordercode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, unlike equals and hashCode, which start with
        // update. The details part comes from the list's own toString. Phone and address values
        // appear in full wherever this string is logged.
        return "RqWmsBoundOrderDto(ordercode=" + this.getOrdercode() + ", ordertype=" + this.getOrdertype() + ", sku=" + this.getSku() + ", sourceCode=" + this.getSourceCode() + ", deliverercode=" + this.getDeliverercode() + ", value=" + this.getValue() + ", phone=" + this.getPhone() + ", cityarea=" + this.getCityarea() + ", address=" + this.getAddress() + ", warehousecode=" + this.getWarehousecode() + ", remark=" + this.getRemark() + ", update=" + this.getUpdate() + ", details=" + this.getDetails() + ", receivecode=" + this.getReceivecode() + ", saleschannel=" + this.getSaleschannel() + ", omsordercode=" + this.getOmsordercode() + ")";
    }
}
