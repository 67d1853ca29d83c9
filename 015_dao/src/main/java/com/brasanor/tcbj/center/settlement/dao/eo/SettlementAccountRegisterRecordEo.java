package com.brasanor.tcbj.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

/**
 * 结算账户登记方式记录
 */
@Data
@Table(name = "st_settlement_account_register_record")
public class SettlementAccountRegisterRecordEo extends CubeBaseEo {

    /**
     * 经营主体钱包关系id
     */
    @Column(name = "relation_id")
    private Long relationId;
    /**
     * 登记类型
     */
    @Column(name = "register_type")
    private Integer registerType;
    /**
     * 证件类型
     */
    @Column(name = "card_type")
    private String cardType;
    /**
     * 证件号码
     */
    @Column(name = "card_code")
    private String cardCode;
    /**
     * 手机号
     */
    @Column(name = "phone")
    private String phone;
    /**
     * 法人姓名
     */
    @Column(name = "legal_name")
    private String legalName;
    /**
     * 法人身份证号
     */
    @Column(name = "legal_id_card")
    private String legalIdCard;
    /**
     * 登记名称
     */
    @Column(name = "register_name")
    private String registerName;
}
