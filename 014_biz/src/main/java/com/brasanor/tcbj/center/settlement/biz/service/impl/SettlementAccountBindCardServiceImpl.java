/*
 * Binds and unbinds bank cards for settlement accounts through the CITIC bank API and keeps a
 * local bind-card record in step with the bank's result. Adding a card validates the account, a
 * monthly bind count, the card and the identity data from the latest register record, calls the
 * bank's bind operation, and inserts a success record only after the bank accepts. Unbinding loads
 * the record through queryById, checks the organization's pay password, calls the same bank
 * endpoint with the unbind operation type, then marks the row unbound and deleted. The remaining
 * methods are plain queries and a logical delete, plus queryForBindCardByAccount, which pre-fills
 * the bind form using the same identity rules as the add path.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticUserBindCardReqDto;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.api.dto.response.CiticResDto;
import com.brasanor.tcbj.api.enums.citic.CiticBankTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticCardBindTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserIdTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserTypeEnum;
import com.brasanor.tcbj.api.query.ICiticQueryApi;
import com.brasanor.tcbj.center.settlement.api.constant.BankNoTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.DrCommonEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccBindCardStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccRegiStatusEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.CardInfoRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountBindCardService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountBindCardDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountRegisterRelationDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountBindCardEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRecordEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRelationEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountBindCardMapper;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountRegisterRecordMapper;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SettlementAccountBindCardServiceImpl implements ISettlementAccountBindCardService {
    /**
     * The settlementAccountBindCardDas and bindCardDas fields have the same DAS type; the add path
     * uses bindCardDas for the duplicate-card lookup and settlementAccountBindCardDas for the
     * insert.
     */
    private static final Logger logger = LoggerFactory.getLogger(SettlementAccountBindCardServiceImpl.class);
    @Resource
    private SettlementAccountBindCardDas settlementAccountBindCardDas;
    @Resource
    private SettlementAccountRegisterRelationDas relationDas;
    @Resource
    private SettlementAccountRegisterRecordMapper recordMapper;
    @Resource
    private SettlementAccountBindCardDas bindCardDas;

    @Resource
    private ICiticApi iCiticApi;
    @Resource
    private ICiticQueryApi iCiticQueryApi;
    @Resource
    private ISettlementAccountPasswordService passwordService;
    @Resource
    private IOrganizationQueryApi iOrganizationQueryApi;
    @Resource
    private SettlementAccountBindCardMapper bindCardMapper;
    /**
     * Reads the citic.enable property and defaults to true when it is absent; when false, both
     * bind and unbind throw before any other work, while the query methods keep working.
     */
    @Value("${citic.enable:true}")
    Boolean citicIsEnable;

    @Override
    public Long addSettlementAccountBindCard(SettlementAccountBindCardReqDto addReqDto) {
        if (!citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
        //检查账号
        SettlementAccountBindCardEo bindCardEo = new SettlementAccountBindCardEo();
        // The request DTO is copied into the entity first, so every later check reads from the
        // entity and the same object is finally inserted.
        DtoHelper.dto2Eo(addReqDto, bindCardEo);
        if (StringUtils.isEmpty(bindCardEo.getAccountNo())) {
            throw new BizException("结算账户编号不能为空");
        }

        // Only a relation whose register status is SUCCESS counts, so a cancelled or pending
        // account fails here before any bank call.
        SettlementAccountRegisterRelationEo seachRelationEo = new SettlementAccountRegisterRelationEo();
        seachRelationEo.setAccountNo(bindCardEo.getAccountNo());
        seachRelationEo.setRegisterStatus(SettleAccRegiStatusEnum.SUCCESS.getCode());
        SettlementAccountRegisterRelationEo resRelationEo = relationDas.selectOne(seachRelationEo);
        if (resRelationEo == null || resRelationEo.getId() == null) {
            throw new BizException("该结算账户不存在或已注销，请确认后再进行绑卡");
        }
        // Counts this account's bind records whose createTime formats to the same yyyyMM string as
        // the current time; rows from earlier months are ignored, so the count restarts each
        // calendar month.
        List<SettlementAccountBindCardEo> eoLists = bindCardMapper.queryBindCardNumByAccNo(bindCardEo.getAccountNo());
        int curMonAccNo = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        String curMon = format.format(new Date());
        for (SettlementAccountBindCardEo eo : eoLists) {
            if (curMon.equals(format.format(eo.getCreateTime()))) {
                curMonAccNo++;
            }
        }
        // The limit is enforced locally once 10 records exist this month, so at most 10 binds are
        // allowed. The bank applies its own card limit later (ME048).
        if (curMonAccNo >= 10) {
            throw new BizException("结算账户在一个月内最大绑卡次数为10");
        }
        //查询登记簿信息
        SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(resRelationEo.getId());
        if (StringUtils.isEmpty(bindCardEo.getBankAccount())) {
            throw new BizException("银行账号必填");
        }
        // Rejects a bank account that already has any SUCCESS bind row, in any settlement account,
        // because the lookup filters only on bank account and status.
        SettlementAccountBindCardEo searchBindCardEo = new SettlementAccountBindCardEo();
        searchBindCardEo.setBankAccount(bindCardEo.getBankAccount());
        searchBindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
        List<SettlementAccountBindCardEo> isExistBindEoList = bindCardDas.selectList(searchBindCardEo);
        if (isExistBindEoList != null && isExistBindEoList.size() > 0) {
            throw new BizException("该银行卡号已绑定登记簿，请勿重复绑定");
        }
        if (!StringUtils.isEmpty(bindCardEo.getMobile())) {
            // With matches() the whole string must be a 1 followed by exactly ten digits, so 11
            // characters in total; a 12-digit number or one starting with 2 is rejected. An empty
            // mobile skips this check.
            Pattern pattern = Pattern.compile("[1]\\d{10}$");

            if (!pattern.matcher(bindCardEo.getMobile()).matches()) {
                throw new BizException("请填写11位正确手机号码");
            }

        }
        if (StringUtils.isEmpty(bindCardEo.getUnionCode())) {
            throw new BizException("请选择银行开户支行");
        }
        if (StringUtils.isEmpty(bindCardEo.getBankType())) {
            throw new BizException("银行账户类型必填");
        }
        //设置账户相关信息
        bindCardEo.setAccountName(recordEo.getLegalName());
        // Individual-business registrants binding a private-type bank account use the legal
        // person's ID card and name; every other case uses the registrant's own certificate type,
        // certificate code and register name. The same split is offered to the client by
        // queryForBindCardByAccount.
        if (CiticUserTypeEnum.INDIVIDUAL_BUSINESS.getKey().equals(recordEo.getRegisterType().toString())
            && CiticBankTypeEnum.fromCode(bindCardEo.getBankType()).getType().equals(BankNoTypeEnum.PRIVATE.getCode())) {
            //个商对私，证件其他默认为法人身份证信息
            bindCardEo.setIdType(CiticUserIdTypeEnum.ID_CARD.key);
            bindCardEo.setIdCode(recordEo.getLegalIdCard());
            bindCardEo.setAccountName(recordEo.getLegalName());
        } else {
            bindCardEo.setIdType(recordEo.getCardType());
            bindCardEo.setIdCode(recordEo.getCardCode());
            bindCardEo.setAccountName(recordEo.getRegisterName());
        }
        //对公账户注册需要银行类型是对公账号
        if (CiticUserTypeEnum.CORP.getKey().equals(recordEo.getRegisterType().toString())) {
            if (CiticBankTypeEnum.provideCompany().get(bindCardEo.getBankType()) == null) {
                throw new BizException("当前登记簿为企业类型，不能选择对私账号");
            }
        } else if (CiticUserTypeEnum.PERSONAL.getKey().equals(recordEo.getRegisterType().toString())) {
            if (CiticBankTypeEnum.providePerson().get(bindCardEo.getBankType()) == null) {
                throw new BizException("当前登记簿为个人类型，不能选择对公账号");

            }
            if (StringUtils.isEmpty(bindCardEo.getMobile())) {
                throw new BizException("当前登记簿为个人类型，手机号必填");
            }
        }

        // Checked after the branch above because the identity fields come from the register
        // record, not from the request.
        if (StringUtils.isEmpty(bindCardEo.getIdCode()) || StringUtils.isEmpty(bindCardEo.getIdType())) {
            throw new BizException("证件类型或证件号码不能为空");
        }
        bindCardEo.setBindAccountNo(resRelationEo.getBindAccountNo());
        bindCardEo.setCustomerName(recordEo.getRegisterName());
        bindCardEo.setRelationId(resRelationEo.getId());
        // The operator id comes from the request context key yes.req.userId and is stored as both
        // creator and updater.
        String user = (String) ServiceContext.getContext().getKeys().get("yes.req.userId");
        bindCardEo.setCreatePerson(user);
        bindCardEo.setUpdatePerson(user);


        //中信绑卡
        List<CiticBankCodesQueryResDto> bankDtoList = RestResponseHelper.extractData(iCiticQueryApi.bankCodesQuery(bindCardEo.getUnionCode(), null));
        if (bankDtoList == null || bankDtoList.size() != 1) {
            throw new BizException("联行号错误，请重新选择");
        }
        bindCardEo.setUnionBankName(bankDtoList.get(0).getBankName());

        // The bank request maps the union code to panNum, the card number to pan and the
        // certificate code to bankCardNo; the unbind path fills the same fields from the stored
        // record.
        CiticUserBindCardReqDto citicReqDto = new CiticUserBindCardReqDto();
        citicReqDto.setUserId(bindCardEo.getBindAccountNo());
        citicReqDto.setOpType(CiticCardBindTypeEnum.BIND.key);
        citicReqDto.setPanNum(bindCardEo.getUnionCode());
        citicReqDto.setAcctNm(bindCardEo.getAccountName());
        citicReqDto.setPan(bindCardEo.getBankAccount());
        citicReqDto.setUserIdType(bindCardEo.getIdType());
        citicReqDto.setBankCardNo(bindCardEo.getIdCode());
        citicReqDto.setAcctType(bindCardEo.getBankType());
        citicReqDto.setBankPhone(bindCardEo.getMobile());
        RestResponse<CiticResDto> userBindCardResp = iCiticApi.userBindCard(citicReqDto);
        // Two levels of failure: a non-"0" resultCode means the remote call itself failed, and a
        // non-success rspCode inside the data means the bank rejected the bind.
        if (!"0".equals(userBindCardResp.getResultCode())) {
            throw new BizException(userBindCardResp.getResultCode(), userBindCardResp.getResultMsg());

        }
        if (!userBindCardResp.getData().getRspCode().equals(CiticRspCodeEnum.SUCCESS.key)) {
            // ME048 gets a fixed message asking the user to unbind another card first; any other
            // rejection passes the bank's own code and message through.
            if (userBindCardResp.getData().getRspCode().equals("ME048")) {
                throw new BizException(userBindCardResp.getData().getRspCode(), "已超过登记簿最大允许绑卡数，请先解绑当前登记簿其他卡后再绑定该银行卡");

            }
            throw new BizException(userBindCardResp.getData().getRspCode(), userBindCardResp.getData().getRspMsg());

        }

        //数据设置
        bindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
        settlementAccountBindCardDas.insert(bindCardEo);
        return bindCardEo.getId();
    }

    /**
     * Despite the name, this performs the unbind operation for one card.
     */
    @Override
    public void modifySettlementAccountBindCard(SettlementAccountBindCardReqDto modifyReqDto) {
        if (!citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
        // The order matters: id, existence, SUCCESS status and a non-empty password are all
        // checked before the pay password is verified and the bank is called.
        if (modifyReqDto.getId() == null) {
            throw new BizException("当前卡id不存在，不需解绑");
        }
        // queryById returns an empty DTO rather than null when no row exists, which is why the id
        // is checked as well.
        SettlementAccountBindCardRespDto unbindDto = this.queryById(modifyReqDto.getId());
        if (unbindDto == null || unbindDto.getId() == null) {
            throw new BizException("当前卡不存在，不需解绑");
        }
        if (!SettleAccBindCardStatusEnum.SUCCESS.getCode().equals(unbindDto.getBindStatus())) {
            throw new BizException("当前卡非绑卡状态，不需解绑");
        }
        if (StringUtils.isEmpty(modifyReqDto.getPayPassword())) {
            throw new BizException("请输入支付密码");
        }
        // The organization behind the card's relation supplies the org id, code and info id that
        // the password service needs to check the pay password.
        SettlementAccountRegisterRelationEo relationEo = relationDas.selectByPrimaryKey(unbindDto.getRelationId());
        OrgAndOrgInfoRespDto orgInfoRespDto = iOrganizationQueryApi.queryOrgAndOrgInfo(relationEo.getOrganizationId()).getData();

        SettlementAccountPasswordReqDto passwordReqDto = new SettlementAccountPasswordReqDto();
        passwordReqDto.setUserPassword(modifyReqDto.getPayPassword());
        passwordReqDto.setOrgId(relationEo.getOrganizationId());
        passwordReqDto.setOrgCode(orgInfoRespDto.getOrganizationInfoDto().getOrgCode());
        passwordReqDto.setOrgInfoId(orgInfoRespDto.getOrganizationInfoDto().getId());
        if (!passwordService.checkPasswork(passwordReqDto)) {
            throw new BizException("支付密码不正确，请重新输入");
        }

        //中信解绑
        CiticUserBindCardReqDto citicReqDto = new CiticUserBindCardReqDto();
        citicReqDto.setUserId(unbindDto.getBindAccountNo());
        citicReqDto.setOpType(CiticCardBindTypeEnum.UNBIND.key);
        citicReqDto.setPanNum(unbindDto.getUnionCode());
        citicReqDto.setAcctNm(unbindDto.getAccountName());
        citicReqDto.setPan(unbindDto.getBankAccount());
        citicReqDto.setUserIdType(unbindDto.getIdType());
        citicReqDto.setBankCardNo(unbindDto.getIdCode());
        citicReqDto.setAcctType(unbindDto.getBankType());
        citicReqDto.setBankPhone(unbindDto.getMobile());
        // The same bank endpoint as binding is used; only opType changes to UNBIND, and the other
        // fields are the values stored when the card was bound.
        RestResponse<CiticResDto> userBindCardResp = iCiticApi.userBindCard(citicReqDto);
        if (!"0".equals(userBindCardResp.getResultCode())) {
            throw new BizException(userBindCardResp.getResultCode(), userBindCardResp.getResultMsg());

        }
        // JU217 is accepted alongside the success code, so in that case the local row is still
        // marked unbound.
        if (!userBindCardResp.getData().getRspCode().equals(CiticRspCodeEnum.SUCCESS.key) && !userBindCardResp.getData().getRspCode().equals("JU217")) {
            throw new BizException(userBindCardResp.getData().getRspCode(), userBindCardResp.getData().getRspMsg());

        }

        //数据修改
        SettlementAccountBindCardEo bindCardEo = new SettlementAccountBindCardEo();
        bindCardEo.setId(unbindDto.getId());
        bindCardEo.setBindStatus(SettleAccBindCardStatusEnum.UNBIND.getCode());
        bindCardEo.setDr(DrCommonEnum.YES.getCode());

        String user = (String) ServiceContext.getContext().getKeys().get("yes.req.userId");
        bindCardEo.setUpdatePerson(user);
        bindCardEo.setUpdateTime(new Date());
        settlementAccountBindCardDas.updateSelective(bindCardEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSettlementAccountBindCard(String ids, Long instanceId) {
        //逻辑删除
        String[] removeIds = ids.split(",");
        // An empty ids string splits into one empty token, and Long.valueOf then throws.
        for (String id : removeIds) {
            settlementAccountBindCardDas.logicDeleteById(Long.valueOf(id));
        }
    }


    @Override
    public SettlementAccountBindCardRespDto queryById(Long id) {
        SettlementAccountBindCardEo settlementAccountBindCardEo = settlementAccountBindCardDas.selectByPrimaryKey(id);
        SettlementAccountBindCardRespDto settlementAccountBindCardRespDto = new SettlementAccountBindCardRespDto();
        DtoHelper.eo2Dto(settlementAccountBindCardEo, settlementAccountBindCardRespDto);
        if (settlementAccountBindCardEo != null) {
            settlementAccountBindCardRespDto.setIdTypeName(CiticUserIdTypeEnum.getLabel(settlementAccountBindCardEo.getIdType()));
            settlementAccountBindCardRespDto.setBankTypeMap(CiticBankTypeEnum.provideHome());

        }
        return settlementAccountBindCardRespDto;

    }

    @Override
    public PageInfo<SettlementAccountBindCardRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SettlementAccountBindCardReqDto settlementAccountBindCardReqDto = JSON.parseObject(filter, SettlementAccountBindCardReqDto.class);
        SettlementAccountBindCardEo settlementAccountBindCardEo = new SettlementAccountBindCardEo();
        DtoHelper.dto2Eo(settlementAccountBindCardReqDto, settlementAccountBindCardEo);
        PageInfo<SettlementAccountBindCardEo> eoPageInfo = settlementAccountBindCardDas.selectPage(settlementAccountBindCardEo,
                pageNum, pageSize);
        PageInfo<SettlementAccountBindCardRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page except list and navigatepageNums, and the
        // list is then rebuilt as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list",
                "navigatepageNums");
        List<SettlementAccountBindCardRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementAccountBindCardRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;

    }

    @Override
    public List<SettlementAccountBindCardRespDto> queryListByAccount(SettlementAccountBindCardReqDto dto) {
        if (ObjectUtils.isEmpty(dto) || StringUtils.isEmpty(dto.getAccountNo())) {
            throw new BizException("结算账户编号不能为空");
        }

        SettlementAccountBindCardEo settlementAccountBindCardEo = new SettlementAccountBindCardEo();
        settlementAccountBindCardEo.setAccountNo(dto.getAccountNo());
        if (StringUtils.isNotEmpty(dto.getBindStatus())) {
            settlementAccountBindCardEo.setBindStatus(dto.getBindStatus());
        }
        List<SettlementAccountBindCardEo> select = settlementAccountBindCardDas.select(settlementAccountBindCardEo);
        List<SettlementAccountBindCardRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, dtoList, SettlementAccountBindCardRespDto.class);
        return dtoList;
    }

    @Override
    public SettlementAccountBindCardRespDto queryForBindCardByAccount(String accountNo) {
        if (StringUtils.isEmpty(accountNo)) {
            throw new BizException("结算账户编号不能为空");
        }
        //检查账号
        SettlementAccountRegisterRelationEo seachRelationEo = new SettlementAccountRegisterRelationEo();
        seachRelationEo.setAccountNo(accountNo);
        seachRelationEo.setRegisterStatus(SettleAccRegiStatusEnum.SUCCESS.getCode());
        SettlementAccountRegisterRelationEo resRelationEo = relationDas.selectOne(seachRelationEo);
        if (resRelationEo == null || resRelationEo.getId() == null) {
            throw new BizException("该结算账户不存在或已注销，请确认后再进行绑卡");
        }
        //查询登记簿信息
        SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(resRelationEo.getId());
        SettlementAccountBindCardRespDto bindCardRespDto = new SettlementAccountBindCardRespDto();
        bindCardRespDto.setAccountNo(accountNo);
        bindCardRespDto.setBindAccountNo(resRelationEo.getBindAccountNo());
        bindCardRespDto.setMobile(recordEo.getPhone());
        bindCardRespDto.setCustomerName(recordEo.getRegisterName());
        bindCardRespDto.setAccountName(recordEo.getRegisterName());
        bindCardRespDto.setIdType(recordEo.getCardType());
        bindCardRespDto.setIdCode(recordEo.getCardCode());

        //设置证件信息代码名称
        bindCardRespDto.setIdTypeName(CiticUserIdTypeEnum.getLabel(recordEo.getCardType()));

        //设置银行类型
        if (CiticUserTypeEnum.CORP.getKey().equals(recordEo.getRegisterType().toString())) {
            bindCardRespDto.setBankTypeMap(CiticBankTypeEnum.provideCompany());
        } else if (CiticUserTypeEnum.PERSONAL.getKey().equals(recordEo.getRegisterType().toString())) {
            bindCardRespDto.setBankTypeMap(CiticBankTypeEnum.providePerson());
        } else {
            bindCardRespDto.setBankTypeMap(CiticBankTypeEnum.provideHome());
            // The top-level identity fields are blanked because for this register type the
            // identity depends on which bank type is picked, and cardList carries one option per
            // type.
            bindCardRespDto.setIdType("");
            bindCardRespDto.setIdCode("");
            bindCardRespDto.setIdTypeName("");
            bindCardRespDto.setAccountName("");
            bindCardRespDto.setRegisterType(recordEo.getRegisterType());
            List<CardInfoRespDto> cardList = new ArrayList<>();
            for (String bankType : bindCardRespDto.getBankTypeMap().keySet()) {
                CardInfoRespDto cardInfoRespDto = new CardInfoRespDto();
                cardInfoRespDto.setBankTypeCode(bankType);
                //对私账户使用法人身份证信息
                if (CiticBankTypeEnum.fromCode(bankType).getType().equals(BankNoTypeEnum.PRIVATE.getCode())) {
                    cardInfoRespDto.setCardTypeCode(CiticUserIdTypeEnum.ID_CARD.key);
                    cardInfoRespDto.setCardTypeName(CiticUserIdTypeEnum.ID_CARD.label);
                    cardInfoRespDto.setCardNo(recordEo.getLegalIdCard());
                    cardInfoRespDto.setAccountName(recordEo.getLegalName());
                } else {
                    cardInfoRespDto.setCardTypeCode(recordEo.getCardType());
                    cardInfoRespDto.setCardTypeName(CiticUserIdTypeEnum.getLabel(recordEo.getCardType()));
                    cardInfoRespDto.setCardNo(recordEo.getCardCode());
                    cardInfoRespDto.setAccountName(recordEo.getRegisterName());
                }
                cardList.add(cardInfoRespDto);
            }
            bindCardRespDto.setCardList(cardList);
        }
        return bindCardRespDto;
    }


}
