package com.brasanor.tcbj.app.open.biz.dto.response;

import lombok.Data;

@Data
public class Partner {
    //'保存状态:临时保存','保存提交', '保存,打印',(分销商表中该字段要保存"已分销",'保存修改',变更记录表中该字段要保存"已提交",'到经销商审核',变更记录表中该字段要保存"经销商审核中",'到已批准',变更记录表中该字段要保存"已批准",'被驳回')'
    private String submitType;
    // 创建日期
    private String created;
    // 创建人ID
    private String createdBy;
    // 最后更新时间
    private String lastUpd;
    // 最后更新用户ID
    private Long lastUpdBy;
    //  修改号
    private String modificationNum;
    // 冲突ID
    private String conflictId;
    // DB最后更新时间
    private String dbLastUpd;
    // DB最后更新来源
    private String dbLastUpdSrc;
    // 伙伴经销商----- 名称
    private String name;
    //伙伴经销商----伙伴ID
    private String parRowId;
    // 创建时间
    private String createDt;
    // 创建人ID
    private String creatorId;
    // 最后更新日期
    private String lastUpdateDt;
    // 伙伴经销商美容ID
    private String id;
    // 最后更新人ID
    private String lastUpdatorId;
    // 申请人ID
    private String applyerId;
    // 开始生效日期
    private String startdate;
    // 主帐号
    private String userId;
    // 截止生效日期
    private String enddate;
    // 指定售点
    private String customer;
    // 申请人
    private String applyerName;
    // 申报单号
    private String applyerCode;
    // 到回退
    private String toBack;
    // 创建人
    private String creatorName;
    // 最后更新人
    private String lastUpdatorName;
    // 到审核
    private String toAudit;
    // 到审批
    private String toApprove;
    // 到被驳回
    private String toBapassck;
    // 保存
    private String save;
}
