/*
 * Holds the header of one order-style document plus its detail lines, with each property labelled
 * for Swagger API docs by the same name it carries in the code. A new instance starts with three
 * preset values: the push flag is true, the source system is "OCS" and the status is "C". The
 * other header fields start as null until a setter fills them. The detail lines are an ordered
 * list of FinanceZTDealOrderDetailDto. Value equality, hashing and the text form all cover every
 * field, including the list.
 */
package com.brasanor.tcbj.center.openapi.common.finance.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Two instances are equal when every one of the twenty-four fields matches, so filling the same
 * data through the setters gives equal objects whatever order the setters run in. The canEqual
 * hook is also checked, so a subclass that narrows canEqual will not compare equal to a plain
 * instance.
 */
public class FinanceZTDealOrderDto {

    /**
     * Source document ID, kept as given; nothing here checks that it is present or unique, so two
     * headers with the same value but different other fields are still unequal.
     */
    @ApiModelProperty(name = "yd_srcbillid", value = "来源单据ID")
    private String yd_srcbillid;

    /**
     * Document type as a free string; no value is checked or restricted here, so any code a caller
     * sets is carried as is.
     */
    @ApiModelProperty(name = "yd_businesstype", value = "单据类型")
    private String yd_businesstype;

    /**
     * Document code; kept apart from yd_srcbillid, and equality compares the two separately.
     */
    @ApiModelProperty(name = "billno", value = "单据编码")
    private String billno;

    /**
     * Stored as text, not as a date type, and never parsed here, so a value outside the yyyy-MM-dd
     * form the label asks for passes through unchanged and is compared by exact string match.
     */
    @ApiModelProperty(name = "yd_bizdate", value = "业务日期，格式：yyyy-MM-dd")
    private String yd_bizdate;

    /**
     * Outbound organisation as a stock organisation code; it pairs with yd_interinorg below, and
     * each is set and compared on its own.
     */
    @ApiModelProperty(name = "yd_interoutorg", value = "调出组织编码，库存组织编码")
    private String yd_interoutorg;

    @ApiModelProperty(name = "yd_interinorg", value = "调入组织编码，库存组织编码")
    private String yd_interinorg;

    /**
     * Outbound warehouse code; it pairs with yd_interinwarehouse, and either one may stay null
     * when a caller does not set it.
     */
    @ApiModelProperty(name = "yd_interoutwarehouse", value = "调出仓库编码")
    private String yd_interoutwarehouse;

    @ApiModelProperty(name = "yd_interinwarehouse", value = "调入仓库编码")
    private String yd_interinwarehouse;

    @ApiModelProperty(name = "yd_description", value = "备注")
    private String yd_description;

    /**
     * Boxed Boolean that starts as true, so a header that never calls the setter still reports
     * itself as pushed through the interface; calling the setter with null clears the default, and
     * getYd_isinter then returns null.
     */
    @ApiModelProperty(name = "yd_isinter", value = "是否接口推送")
    private Boolean yd_isinter = true;

    /**
     * Starts as "OCS" for every new instance; a caller that wants another source must overwrite it
     * through the setter.
     */
    @ApiModelProperty(name = "yd_sourcefunction", value = "来源系统")
    private String yd_sourcefunction = "OCS";

    /**
     * Preset to "C" so each new header carries a status without any setter call; this class never
     * checks the string against a list of codes.
     */
    @ApiModelProperty(name = "billstatus", value = "单据状态")
    private String billstatus = "C";

    /**
     * OCS outbound result number; it pairs with yd_ocs_rsnumber for the inbound side, and the two
     * are independent fields.
     */
    @ApiModelProperty(name = "yd_ocs_dsnumber", value = "OCS出库结果单号")
    private String yd_ocs_dsnumber;

    @ApiModelProperty(name = "yd_ocs_rsnumber", value = "OCS入库结果单号")
    private String yd_ocs_rsnumber;

    /**
     * Purchase order ID; the purchase-order, purchase-return, sales-order and sales-return
     * references below each come as an ID and number pair, and all of them may be null together.
     */
    @ApiModelProperty(name = "yd_purorderid", value = "采购订单ID")
    private String yd_purorderid;

    @ApiModelProperty(name = "yd_purorderno", value = "采购订单号")
    private String yd_purorderno;

    /**
     * Purchase return request ID; set along with yd_purreturnno by callers that refer to a return.
     */
    @ApiModelProperty(name = "yd_purreturnid", value = "采购退货申请单ID")
    private String yd_purreturnid;

    @ApiModelProperty(name = "yd_purreturnno", value = "采购退货申请单号")
    private String yd_purreturnno;

    /**
     * Sales order ID; pairs with yd_saleorderno.
     */
    @ApiModelProperty(name = "yd_saleorderid", value = "销售订单ID")
    private String yd_saleorderid;

    @ApiModelProperty(name = "yd_saleorderno", value = "销售订单号")
    private String yd_saleorderno;

    /**
     * Sales return request ID; pairs with yd_salereturnno.
     */
    @ApiModelProperty(name = "yd_salereturnid", value = "销售退货申请单ID")
    private String yd_salereturnid;

    @ApiModelProperty(name = "yd_salereturnno", value = "销售退货申请单号")
    private String yd_salereturnno;

    /**
     * External order number, kept apart from the internal order numbers above.
     */
    @ApiModelProperty(name = "yd_platformorderno", value = "外部订单号")
    private String yd_platformorderno;

    /**
     * Detail lines in order; the field holds whatever list reference the setter received, and it
     * starts as null rather than an empty list.
     */
    @ApiModelProperty(name = "entryentity", value = "分录")
    private List<FinanceZTDealOrderDetailDto> entryentity;

    public String getYd_srcbillid() {
        return this.yd_srcbillid;
    }

    public String getYd_businesstype() {
        return this.yd_businesstype;
    }

    public String getBillno() {
        return this.billno;
    }

    public String getYd_bizdate() {
        return this.yd_bizdate;
    }

    public String getYd_interoutorg() {
        return this.yd_interoutorg;
    }

    public String getYd_interinorg() {
        return this.yd_interinorg;
    }

    public String getYd_interoutwarehouse() {
        return this.yd_interoutwarehouse;
    }

    public String getYd_interinwarehouse() {
        return this.yd_interinwarehouse;
    }

    public String getYd_description() {
        return this.yd_description;
    }

    /**
     * Returns the boxed flag, so callers that unbox it directly get a NullPointerException after
     * setYd_isinter(null).
     */
    public Boolean getYd_isinter() {
        return this.yd_isinter;
    }

    public String getYd_sourcefunction() {
        return this.yd_sourcefunction;
    }

    public String getBillstatus() {
        return this.billstatus;
    }

    public String getYd_ocs_dsnumber() {
        return this.yd_ocs_dsnumber;
    }

    public String getYd_ocs_rsnumber() {
        return this.yd_ocs_rsnumber;
    }

    public String getYd_purorderid() {
        return this.yd_purorderid;
    }

    public String getYd_purorderno() {
        return this.yd_purorderno;
    }

    public String getYd_purreturnid() {
        return this.yd_purreturnid;
    }

    public String getYd_purreturnno() {
        return this.yd_purreturnno;
    }

    public String getYd_saleorderid() {
        return this.yd_saleorderid;
    }

    public String getYd_saleorderno() {
        return this.yd_saleorderno;
    }

    public String getYd_salereturnid() {
        return this.yd_salereturnid;
    }

    public String getYd_salereturnno() {
        return this.yd_salereturnno;
    }

    public String getYd_platformorderno() {
        return this.yd_platformorderno;
    }

    /**
     * Returns the stored list reference itself, so adding or removing lines through it changes
     * this header and its hashCode.
     */
    public List<FinanceZTDealOrderDetailDto> getEntryentity() {
        return this.entryentity;
    }

    public void setYd_srcbillid(String yd_srcbillid) {
        this.yd_srcbillid = yd_srcbillid;
    }

    public void setYd_businesstype(String yd_businesstype) {
        this.yd_businesstype = yd_businesstype;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setYd_bizdate(String yd_bizdate) {
        this.yd_bizdate = yd_bizdate;
    }

    public void setYd_interoutorg(String yd_interoutorg) {
        this.yd_interoutorg = yd_interoutorg;
    }

    public void setYd_interinorg(String yd_interinorg) {
        this.yd_interinorg = yd_interinorg;
    }

    public void setYd_interoutwarehouse(String yd_interoutwarehouse) {
        this.yd_interoutwarehouse = yd_interoutwarehouse;
    }

    public void setYd_interinwarehouse(String yd_interinwarehouse) {
        this.yd_interinwarehouse = yd_interinwarehouse;
    }

    public void setYd_description(String yd_description) {
        this.yd_description = yd_description;
    }

    /**
     * Null is accepted and replaces the default true; no check guards against that.
     */
    public void setYd_isinter(Boolean yd_isinter) {
        this.yd_isinter = yd_isinter;
    }

    public void setYd_sourcefunction(String yd_sourcefunction) {
        this.yd_sourcefunction = yd_sourcefunction;
    }

    public void setBillstatus(String billstatus) {
        this.billstatus = billstatus;
    }

    public void setYd_ocs_dsnumber(String yd_ocs_dsnumber) {
        this.yd_ocs_dsnumber = yd_ocs_dsnumber;
    }

    public void setYd_ocs_rsnumber(String yd_ocs_rsnumber) {
        this.yd_ocs_rsnumber = yd_ocs_rsnumber;
    }

    public void setYd_purorderid(String yd_purorderid) {
        this.yd_purorderid = yd_purorderid;
    }

    public void setYd_purorderno(String yd_purorderno) {
        this.yd_purorderno = yd_purorderno;
    }

    public void setYd_purreturnid(String yd_purreturnid) {
        this.yd_purreturnid = yd_purreturnid;
    }

    public void setYd_purreturnno(String yd_purreturnno) {
        this.yd_purreturnno = yd_purreturnno;
    }

    public void setYd_saleorderid(String yd_saleorderid) {
        this.yd_saleorderid = yd_saleorderid;
    }

    public void setYd_saleorderno(String yd_saleorderno) {
        this.yd_saleorderno = yd_saleorderno;
    }

    public void setYd_salereturnid(String yd_salereturnid) {
        this.yd_salereturnid = yd_salereturnid;
    }

    public void setYd_salereturnno(String yd_salereturnno) {
        this.yd_salereturnno = yd_salereturnno;
    }

    public void setYd_platformorderno(String yd_platformorderno) {
        this.yd_platformorderno = yd_platformorderno;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setEntryentity(List<FinanceZTDealOrderDetailDto> entryentity) {
        this.entryentity = entryentity;
    }

    /**
     * Compares the flag first, then the other fields in declaration order, and returns false at
     * the first mismatch; two nulls count as equal, and null never equals a non-null value.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FinanceZTDealOrderDto)) return false;
        final FinanceZTDealOrderDto other = (FinanceZTDealOrderDto) o;
        // Checks symmetry: even when o is an instance of this class, a subclass whose canEqual
        // rejects this object makes the result false.
        if (!other.canEqual(this)) return false;
        final Object this$yd_isinter = this.getYd_isinter();
        final Object other$yd_isinter = other.getYd_isinter();
        // Null-safe comparison: if this side is null, the other must be null too; otherwise
        // Boolean.equals decides, so TRUE and FALSE differ.
        if (this$yd_isinter == null ? other$yd_isinter != null : !this$yd_isinter.equals(other$yd_isinter))
            return false;
        final Object this$yd_srcbillid = this.getYd_srcbillid();
        final Object other$yd_srcbillid = other.getYd_srcbillid();
        if (this$yd_srcbillid == null ? other$yd_srcbillid != null : !this$yd_srcbillid.equals(other$yd_srcbillid))
            return false;
        final Object this$yd_businesstype = this.getYd_businesstype();
        final Object other$yd_businesstype = other.getYd_businesstype();
        if (this$yd_businesstype == null ? other$yd_businesstype != null : !this$yd_businesstype.equals(other$yd_businesstype))
            return false;
        final Object this$billno = this.getBillno();
        final Object other$billno = other.getBillno();
        if (this$billno == null ? other$billno != null : !this$billno.equals(other$billno))
            return false;
        final Object this$yd_bizdate = this.getYd_bizdate();
        final Object other$yd_bizdate = other.getYd_bizdate();
        if (this$yd_bizdate == null ? other$yd_bizdate != null : !this$yd_bizdate.equals(other$yd_bizdate))
            return false;
        final Object this$yd_interoutorg = this.getYd_interoutorg();
        final Object other$yd_interoutorg = other.getYd_interoutorg();
        if (this$yd_interoutorg == null ? other$yd_interoutorg != null : !this$yd_interoutorg.equals(other$yd_interoutorg))
            return false;
        final Object this$yd_interinorg = this.getYd_interinorg();
        final Object other$yd_interinorg = other.getYd_interinorg();
        if (this$yd_interinorg == null ? other$yd_interinorg != null : !this$yd_interinorg.equals(other$yd_interinorg))
            return false;
        final Object this$yd_interoutwarehouse = this.getYd_interoutwarehouse();
        final Object other$yd_interoutwarehouse = other.getYd_interoutwarehouse();
        if (this$yd_interoutwarehouse == null ? other$yd_interoutwarehouse != null : !this$yd_interoutwarehouse.equals(other$yd_interoutwarehouse))
            return false;
        final Object this$yd_interinwarehouse = this.getYd_interinwarehouse();
        final Object other$yd_interinwarehouse = other.getYd_interinwarehouse();
        if (this$yd_interinwarehouse == null ? other$yd_interinwarehouse != null : !this$yd_interinwarehouse.equals(other$yd_interinwarehouse))
            return false;
        final Object this$yd_description = this.getYd_description();
        final Object other$yd_description = other.getYd_description();
        if (this$yd_description == null ? other$yd_description != null : !this$yd_description.equals(other$yd_description))
            return false;
        final Object this$yd_sourcefunction = this.getYd_sourcefunction();
        final Object other$yd_sourcefunction = other.getYd_sourcefunction();
        if (this$yd_sourcefunction == null ? other$yd_sourcefunction != null : !this$yd_sourcefunction.equals(other$yd_sourcefunction))
            return false;
        final Object this$billstatus = this.getBillstatus();
        final Object other$billstatus = other.getBillstatus();
        if (this$billstatus == null ? other$billstatus != null : !this$billstatus.equals(other$billstatus))
            return false;
        final Object this$yd_ocs_dsnumber = this.getYd_ocs_dsnumber();
        final Object other$yd_ocs_dsnumber = other.getYd_ocs_dsnumber();
        if (this$yd_ocs_dsnumber == null ? other$yd_ocs_dsnumber != null : !this$yd_ocs_dsnumber.equals(other$yd_ocs_dsnumber))
            return false;
        final Object this$yd_ocs_rsnumber = this.getYd_ocs_rsnumber();
        final Object other$yd_ocs_rsnumber = other.getYd_ocs_rsnumber();
        if (this$yd_ocs_rsnumber == null ? other$yd_ocs_rsnumber != null : !this$yd_ocs_rsnumber.equals(other$yd_ocs_rsnumber))
            return false;
        final Object this$yd_purorderid = this.getYd_purorderid();
        final Object other$yd_purorderid = other.getYd_purorderid();
        if (this$yd_purorderid == null ? other$yd_purorderid != null : !this$yd_purorderid.equals(other$yd_purorderid))
            return false;
        final Object this$yd_purorderno = this.getYd_purorderno();
        final Object other$yd_purorderno = other.getYd_purorderno();
        if (this$yd_purorderno == null ? other$yd_purorderno != null : !this$yd_purorderno.equals(other$yd_purorderno))
            return false;
        final Object this$yd_purreturnid = this.getYd_purreturnid();
        final Object other$yd_purreturnid = other.getYd_purreturnid();
        if (this$yd_purreturnid == null ? other$yd_purreturnid != null : !this$yd_purreturnid.equals(other$yd_purreturnid))
            return false;
        final Object this$yd_purreturnno = this.getYd_purreturnno();
        final Object other$yd_purreturnno = other.getYd_purreturnno();
        if (this$yd_purreturnno == null ? other$yd_purreturnno != null : !this$yd_purreturnno.equals(other$yd_purreturnno))
            return false;
        final Object this$yd_saleorderid = this.getYd_saleorderid();
        final Object other$yd_saleorderid = other.getYd_saleorderid();
        if (this$yd_saleorderid == null ? other$yd_saleorderid != null : !this$yd_saleorderid.equals(other$yd_saleorderid))
            return false;
        final Object this$yd_saleorderno = this.getYd_saleorderno();
        final Object other$yd_saleorderno = other.getYd_saleorderno();
        if (this$yd_saleorderno == null ? other$yd_saleorderno != null : !this$yd_saleorderno.equals(other$yd_saleorderno))
            return false;
        final Object this$yd_salereturnid = this.getYd_salereturnid();
        final Object other$yd_salereturnid = other.getYd_salereturnid();
        if (this$yd_salereturnid == null ? other$yd_salereturnid != null : !this$yd_salereturnid.equals(other$yd_salereturnid))
            return false;
        final Object this$yd_salereturnno = this.getYd_salereturnno();
        final Object other$yd_salereturnno = other.getYd_salereturnno();
        if (this$yd_salereturnno == null ? other$yd_salereturnno != null : !this$yd_salereturnno.equals(other$yd_salereturnno))
            return false;
        final Object this$yd_platformorderno = this.getYd_platformorderno();
        final Object other$yd_platformorderno = other.getYd_platformorderno();
        if (this$yd_platformorderno == null ? other$yd_platformorderno != null : !this$yd_platformorderno.equals(other$yd_platformorderno))
            return false;
        // The detail lists are compared with List.equals, which goes element by element in order,
        // so the same lines in a different order count as unequal, and each pair of lines is
        // judged by the detail class's own equals.
        final Object this$entryentity = this.getEntryentity();
        final Object other$entryentity = other.getEntryentity();
        if (this$entryentity == null ? other$entryentity != null : !this$entryentity.equals(other$entryentity))
            return false;
        return true;
    }

    /**
     * Extra hook so equals stays symmetric with subclasses; subclasses that add state are expected
     * to override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FinanceZTDealOrderDto;
    }

    /**
     * Uses the same fields as equals, so equal objects always give equal hashes; starting from 1,
     * each field multiplies the running value by 59 and adds the field hash, or 43 for null. For a
     * new instance the flag's Boolean.TRUE hash of 1231 gives 1*59+1231 = 1290, and a null
     * yd_srcbillid next gives 1290*59+43 = 76153. Larger values wrap around silently in int
     * arithmetic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $yd_isinter = this.getYd_isinter();
        // The flag is hashed first to match the order equals uses; changing the order here alters
        // hash values but not correctness.
        result = result * PRIME + ($yd_isinter == null ? 43 : $yd_isinter.hashCode());
        final Object $yd_srcbillid = this.getYd_srcbillid();
        result = result * PRIME + ($yd_srcbillid == null ? 43 : $yd_srcbillid.hashCode());
        final Object $yd_businesstype = this.getYd_businesstype();
        result = result * PRIME + ($yd_businesstype == null ? 43 : $yd_businesstype.hashCode());
        final Object $billno = this.getBillno();
        result = result * PRIME + ($billno == null ? 43 : $billno.hashCode());
        final Object $yd_bizdate = this.getYd_bizdate();
        result = result * PRIME + ($yd_bizdate == null ? 43 : $yd_bizdate.hashCode());
        final Object $yd_interoutorg = this.getYd_interoutorg();
        result = result * PRIME + ($yd_interoutorg == null ? 43 : $yd_interoutorg.hashCode());
        final Object $yd_interinorg = this.getYd_interinorg();
        result = result * PRIME + ($yd_interinorg == null ? 43 : $yd_interinorg.hashCode());
        final Object $yd_interoutwarehouse = this.getYd_interoutwarehouse();
        result = result * PRIME + ($yd_interoutwarehouse == null ? 43 : $yd_interoutwarehouse.hashCode());
        final Object $yd_interinwarehouse = this.getYd_interinwarehouse();
        result = result * PRIME + ($yd_interinwarehouse == null ? 43 : $yd_interinwarehouse.hashCode());
        final Object $yd_description = this.getYd_description();
        result = result * PRIME + ($yd_description == null ? 43 : $yd_description.hashCode());
        final Object $yd_sourcefunction = this.getYd_sourcefunction();
        result = result * PRIME + ($yd_sourcefunction == null ? 43 : $yd_sourcefunction.hashCode());
        final Object $billstatus = this.getBillstatus();
        result = result * PRIME + ($billstatus == null ? 43 : $billstatus.hashCode());
        final Object $yd_ocs_dsnumber = this.getYd_ocs_dsnumber();
        result = result * PRIME + ($yd_ocs_dsnumber == null ? 43 : $yd_ocs_dsnumber.hashCode());
        final Object $yd_ocs_rsnumber = this.getYd_ocs_rsnumber();
        result = result * PRIME + ($yd_ocs_rsnumber == null ? 43 : $yd_ocs_rsnumber.hashCode());
        final Object $yd_purorderid = this.getYd_purorderid();
        result = result * PRIME + ($yd_purorderid == null ? 43 : $yd_purorderid.hashCode());
        final Object $yd_purorderno = this.getYd_purorderno();
        result = result * PRIME + ($yd_purorderno == null ? 43 : $yd_purorderno.hashCode());
        final Object $yd_purreturnid = this.getYd_purreturnid();
        result = result * PRIME + ($yd_purreturnid == null ? 43 : $yd_purreturnid.hashCode());
        final Object $yd_purreturnno = this.getYd_purreturnno();
        result = result * PRIME + ($yd_purreturnno == null ? 43 : $yd_purreturnno.hashCode());
        final Object $yd_saleorderid = this.getYd_saleorderid();
        result = result * PRIME + ($yd_saleorderid == null ? 43 : $yd_saleorderid.hashCode());
        final Object $yd_saleorderno = this.getYd_saleorderno();
        result = result * PRIME + ($yd_saleorderno == null ? 43 : $yd_saleorderno.hashCode());
        final Object $yd_salereturnid = this.getYd_salereturnid();
        result = result * PRIME + ($yd_salereturnid == null ? 43 : $yd_salereturnid.hashCode());
        final Object $yd_salereturnno = this.getYd_salereturnno();
        result = result * PRIME + ($yd_salereturnno == null ? 43 : $yd_salereturnno.hashCode());
        final Object $yd_platformorderno = this.getYd_platformorderno();
        result = result * PRIME + ($yd_platformorderno == null ? 43 : $yd_platformorderno.hashCode());
        // The list's hash depends on every line it holds, so changing the lines after the header
        // is placed in a hash-based set or map makes it impossible to find there.
        final Object $entryentity = this.getEntryentity();
        result = result * PRIME + ($entryentity == null ? 43 : $entryentity.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; null fields print as "null", and the
     * detail list prints through its own toString, so long lists give long log lines.
     */
    public String toString() {
        return "FinanceZTDealOrderDto(yd_srcbillid=" + this.getYd_srcbillid() + ", yd_businesstype=" + this.getYd_businesstype() + ", billno=" + this.getBillno() + ", yd_bizdate=" + this.getYd_bizdate() + ", yd_interoutorg=" + this.getYd_interoutorg() + ", yd_interinorg=" + this.getYd_interinorg() + ", yd_interoutwarehouse=" + this.getYd_interoutwarehouse() + ", yd_interinwarehouse=" + this.getYd_interinwarehouse() + ", yd_description=" + this.getYd_description() + ", yd_isinter=" + this.getYd_isinter() + ", yd_sourcefunction=" + this.getYd_sourcefunction() + ", billstatus=" + this.getBillstatus() + ", yd_ocs_dsnumber=" + this.getYd_ocs_dsnumber() + ", yd_ocs_rsnumber=" + this.getYd_ocs_rsnumber() + ", yd_purorderid=" + this.getYd_purorderid() + ", yd_purorderno=" + this.getYd_purorderno() + ", yd_purreturnid=" + this.getYd_purreturnid() + ", yd_purreturnno=" + this.getYd_purreturnno() + ", yd_saleorderid=" + this.getYd_saleorderid() + ", yd_saleorderno=" + this.getYd_saleorderno() + ", yd_salereturnid=" + this.getYd_salereturnid() + ", yd_salereturnno=" + this.getYd_salereturnno() + ", yd_platformorderno=" + this.getYd_platformorderno() + ", entryentity=" + this.getEntryentity() + ")";
    }
}
