/*
 * Bean for table st_account_trans_detail, one row per account movement, annotated both with
 * MyBatis-Plus @TableId and with javax.persistence @Table and @Column. Unlike the other entities
 * shown, it extends no base class and carries its own Long id, a LocalDateTime creation time and
 * an Integer verify flag. Amounts, balance, dates and codes stay strings.
 */
package com.brasanor.tcbj.dao.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_account_trans_detail")
public class AccountTransDetailEo {
    /**
     * IdType.INPUT means MyBatis-Plus generates no key: the id set through setId before an insert
     * is the one written.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;
    /**
     * 商号
     */
    @Column(name = "mch_id")
    private String mchId;
    /**
     * 用户名
     */
    @Column(name = "user_id")
    private String userId;
    /**
     * 用户真实姓名
     */
    @Column(name = "user_name")
    private String userName;
    /**
     * 交易日期
     */
    @Column(name = "trans_dt")
    private String transDt;
    /**
     * 交易时间
     */
    @Column(name = "trans_tm")
    private String transTm;
    /**
     * 交易方式  (1 - 支付，2 - 退款， 3 - 提现，4 - 充值，5 - 分账)
     */
    @Column(name = "trans_type")
    private String transType;
    /**
     * 本次付款请求的流水号
     */
    @Column(name = "user_ssn")
    private String userSsn;
    /**
     * 付款业务代码
     */
    @Column(name = "buss_id")
    private String bussId;
    /**
     * 本次付款中你方业务会话码
     */
    @Column(name = "buss_sub_id")
    private String bussSubId;
    /**
     * 交易流水号
     */
    @Column(name = "serial_no")
    private String serialNo;
    /**
     * 交易金额
     */
    @Column(name = "trans_amt")
    private String transAmt;
    /**
     * 借贷标志，D → 借方, C → 贷方
     */
    @Column(name = "c_d_flag")
    private String cDFlag;
    /**
     * 余额
     */
    @Column(name = "cur_amt")
    private String curAmt;
    /**
     * 对方账号
     */
    @Column(name = "goac")
    private String goac;
    /**
     * 对方户名
     */
    @Column(name = "oanm")
    private String oanm;
    /**
     * 摘要
     */
    @Column(name = "digest")
    private String digest;
    /**
     * 预留字段
     */
    @Column(name = "reserved")
    private String reserved;
    /**
     * 创建时间
     */
    @Column(name = "create_time")
    private LocalDateTime createTime;
    /**
     * 是否跟银行对账成功 (0:未处理 1:成功 2:失败)
     */
    @Column(name = "verify_flag")
    private Integer verifyFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTransDt() {
        return transDt;
    }

    public void setTransDt(String transDt) {
        this.transDt = transDt;
    }

    public String getTransTm() {
        return transTm;
    }

    public void setTransTm(String transTm) {
        this.transTm = transTm;
    }

    /**
     * Returns the code as a string, e.g. "3" for a withdrawal per the field comment, so it is
     * compared as text, such as "3".equals(getTransType()), not as a number.
     */
    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getUserSsn() {
        return userSsn;
    }

    public void setUserSsn(String userSsn) {
        this.userSsn = userSsn;
    }

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getBussSubId() {
        return bussSubId;
    }

    public void setBussSubId(String bussSubId) {
        this.bussSubId = bussSubId;
    }

    /**
     * Per the field comments this is the transaction serial, separate from userSsn, the serial of
     * the payment request.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    /**
     * The lowercase c keeps the JavaBeans property name cDFlag; getCDFlag would be read as CDFlag.
     * Per the field comment the values are D or C.
     */
    public String getcDFlag() {
        return cDFlag;
    }

    public void setcDFlag(String cDFlag) {
        this.cDFlag = cDFlag;
    }

    /**
     * Balance as text, stored as given; this class does not derive it from transAmt and cDFlag.
     */
    public String getCurAmt() {
        return curAmt;
    }

    public void setCurAmt(String curAmt) {
        this.curAmt = curAmt;
    }

    public String getGoac() {
        return goac;
    }

    public void setGoac(String goac) {
        this.goac = goac;
    }

    public String getOanm() {
        return oanm;
    }

    public void setOanm(String oanm) {
        this.oanm = oanm;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    /**
     * LocalDateTime has no time zone, so the value means whatever zone the code that set it used.
     */
    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * Integer rather than int, so it can be null as well as 0, 1 or 2; unboxing a null into an int
     * throws NullPointerException.
     */
    public Integer getVerifyFlag() {
        return verifyFlag;
    }

    /**
     * Per the field comment the expected values are 0 untreated, 1 matched with the bank and 2
     * failed; nothing here rejects other numbers.
     */
    public void setVerifyFlag(Integer verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}
