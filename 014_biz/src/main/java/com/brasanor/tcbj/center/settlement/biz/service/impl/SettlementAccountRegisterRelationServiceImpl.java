/*
 * Manages settlement-account registrations with the CITIC bank platform: opening a wallet, editing
 * its registration data, closing it once every balance is zero, and reading registrations back for
 * display. Opening follows a fixed path: validate the request, call the bank's add-user API, then
 * insert a relation row, a register record, a settlement account and a protocol signature. A
 * relation row ties an organization to a local account number and to the bank-side user id, while
 * the registration details live in separate record rows. Reads merge the relation with the record
 * that queryMaxTimeByRelationId returns, then attach the settlement account. Methods that call the
 * bank roll back on any exception and refuse to start when citic.enable is false. Customers are
 * found by organization id, dealers by credit code plus business line.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICiticApi;
import com.brasanor.tcbj.api.dto.request.CiticUserAddReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserCancelReqDto;
import com.brasanor.tcbj.api.dto.request.CiticUserModifyReqDto;
import com.brasanor.tcbj.api.dto.response.CiticResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserAddResDto;
import com.brasanor.tcbj.api.dto.response.CiticUserCancelResDto;
import com.brasanor.tcbj.api.enums.citic.CiticBankTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticRspCodeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserIdTypeEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserRoleEnum;
import com.brasanor.tcbj.api.enums.citic.CiticUserTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.OperateTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayEnum;
import com.brasanor.tcbj.center.settlement.api.constant.ProtocolSignAgreeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.ProtocolTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccBindCardStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccOrgTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccRegiBusLineEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccRegiStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementFlowTradeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.VerifyFlagEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterRelationReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRelationRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRelationService;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountService;
import com.brasanor.tcbj.center.settlement.dao.das.ProtocolSignDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountBindCardDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountRegisterRecordDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementAccountRegisterRelationDas;
import com.brasanor.tcbj.center.settlement.dao.eo.ProtocolSignEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountBindCardEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRecordEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountRegisterRelationEo;
import com.brasanor.tcbj.center.settlement.dao.eo.TradeSettlementFlowEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountRegisterRecordMapper;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountRegisterRelationMapper;
import com.brasanor.tcbj.center.settlement.dao.mapper.TradeSettlementFlowMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.VerifyFlowVo;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p> 结算账户子登记关系主表 服务实现</p>
 * 
 */
@Service
public class SettlementAccountRegisterRelationServiceImpl implements ISettlementAccountRegisterRelationService {

    private static final Logger logger = LoggerFactory.getLogger(SettlementAccountRegisterRelationServiceImpl.class);

    @Resource
    private SettlementAccountRegisterRelationDas settlementAccountRegisterRelationDas;
    
    @Autowired
    private SettlementAccountRegisterRelationMapper settlementAccountRegisterRelationMapper;

    @Autowired
    private SettlementAccountRegisterRecordDas settlementAccountRegisterRecordDas;
    
    @Autowired
    private SettlementAccountDas settlementAccountDas;

    @Resource
    private ICiticApi iCiticApi;

    @Resource
    private SettlementAccountRegisterRecordMapper recordMapper;

    @Resource
    private SettlementAccountBindCardDas bindCardDas;

    @Resource
    private IEmployeeQueryApi employeeQueryApi;

    @Resource
    private ProtocolSignDas protocolSignDas;

    @Resource
    private ISettlementAccountService settlementAccountService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    
    @Resource
    private ISettlementAccountPasswordService passwordService;
    
    @Resource
    private TradeSettlementFlowMapper tradeSettlementFlowMapper;
    
    /**
     * Bound from the citic.enable property and true when the property is absent. When it is false,
     * logout, registration and modification each throw before doing any other work.
     */
    @Value("${citic.enable:true}")
    Boolean citicIsEnable;

    /**
     * Copies the request onto a new relation entity and inserts it as is, with no validation and
     * no bank call. The returned id is the one the entity holds after the insert.
     */
    @Override
    public Long addSettlementAccountRegisterRelation(SettlementAccountRegisterRelationReqDto addReqDto) {
        SettlementAccountRegisterRelationEo settlementAccountRegisterRelationEo = new SettlementAccountRegisterRelationEo();
        DtoHelper.dto2Eo(addReqDto, settlementAccountRegisterRelationEo);

        settlementAccountRegisterRelationDas.insert(settlementAccountRegisterRelationEo);
        return settlementAccountRegisterRelationEo.getId();
    }

    
    /**
     * Copies the request onto a fresh entity and passes it to updateSelective, so the id carried
     * in the request selects the row to update.
     */
    @Override
    public void modifySettlementAccountRegisterRelation(SettlementAccountRegisterRelationReqDto modifyReqDto) {
        SettlementAccountRegisterRelationEo settlementAccountRegisterRelationEo = new SettlementAccountRegisterRelationEo();
        DtoHelper.dto2Eo(modifyReqDto, settlementAccountRegisterRelationEo);
        settlementAccountRegisterRelationDas.updateSelective(settlementAccountRegisterRelationEo);
    }
    
    /**
     * Logically deletes each id in a comma-separated list. A non-numeric entry makes Long.valueOf
     * throw, and because the method rolls back on any exception, deletes already done in the loop
     * are undone. For example, "5,x" leaves id 5 untouched.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeSettlementAccountRegisterRelation(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");

        for (String id : removeIds) {
            settlementAccountRegisterRelationDas.logicDeleteById(Long.valueOf(id));
        }
    }

    
    /**
     * Builds the detail view of one relation. The register record from queryMaxTimeByRelationId is
     * copied first and the relation second, so where both carry a field of the same name the
     * relation's value is applied last. Account details, bound cards and the protocol id are added
     * only when an account number is present.
     */
    @Override
    public SettlementAccountRegisterRespDto queryById(Long id) {
    	SettlementAccountRegisterRespDto respDto = new SettlementAccountRegisterRespDto();
        SettlementAccountRegisterRelationEo relationEo = (SettlementAccountRegisterRelationEo)settlementAccountRegisterRelationDas.selectByPrimaryKey(id);
        SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(id);
        DtoHelper.eo2Dto(recordEo, respDto);
        DtoHelper.eo2Dto(relationEo, respDto);
        if (respDto != null && StringUtils.isNotEmpty(respDto.getAccountNo())) {
            SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(respDto.getAccountNo());
            respDto.setAccountRespDto(accountRespDto);

            // 设置绑定卡号列表
            SettlementAccountBindCardEo searchBindCardEo = new SettlementAccountBindCardEo();
            searchBindCardEo.setAccountNo(respDto.getAccountNo());
            // Only cards in the SUCCESS bind state are listed; cards in any other state are left
            // out.
            searchBindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
            List<SettlementAccountBindCardEo> isExistBindEoList = bindCardDas.selectList(searchBindCardEo);
            List<SettlementAccountBindCardRespDto> bindCardRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(isExistBindEoList, bindCardRespDtos, SettlementAccountBindCardRespDto.class);
            // The cards are attached to the dto from queryByAccountNo, so that lookup has to
            // return an object for this account number.
            respDto.getAccountRespDto().setBindCardList(bindCardRespDtos);
            
            // Signatures are keyed by the relation id, which is the same businessId that
            // signAccountProtocol stores at registration.
            ProtocolSignEo pSignEo = new ProtocolSignEo();
            pSignEo.setBusinessId(id);
            List<ProtocolSignEo> signEoList =  protocolSignDas.selectList(pSignEo);
            // Picks the protocol of the signature with the latest createTime. The strict
            // comparison keeps the earlier list entry on a tie. For example, signatures at 10:00
            // for protocol 7 and at 11:00 for protocol 9 yield 9.
            if (!CollectionUtils.isEmpty(signEoList)) {
                Date lastestDate = signEoList.get(0).getCreateTime();
                respDto.setProtocolId(signEoList.get(0).getProtocolId());
                for (ProtocolSignEo signEo:signEoList) {
                    if (lastestDate.compareTo(signEo.getCreateTime()) < 0) {
                        lastestDate = signEo.getCreateTime();
                        respDto.setProtocolId(signEo.getProtocolId());
                    }
                }
            }
        }
        return respDto;
    }

    /**
     * Closes a wallet at the user's request. The guards run in this order: service enabled,
     * relation exists and is SUCCESS, no bound cards, payment password correct, exactly one ledger
     * account. The type-specific amount checks follow. Only then does logoutBank cancel the bank
     * user and update both tables, so any failed guard leaves the bank and the database untouched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> logoutSettlementAccount(SettlementAccountLogoutReqDto logoutReqDto) {
        if (!this.citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
    	RestResponse<Void> resp = new RestResponse<Void>();
    	SettlementAccountRegisterRelationEo relationEo = settlementAccountRegisterRelationDas.selectByPrimaryKey(logoutReqDto.getId());
        if(relationEo == null || relationEo.getId() == null) {
        	throw new BizException("当前结算账户不存在，不需注销，请打开重新刷新页面重试");
        }
        // Only SUCCESS relations can be closed, so a repeated call on the same id stops here
        // instead of calling the bank again.
        if(!SettleAccRegiStatusEnum.SUCCESS.getCode().equals(relationEo.getRegisterStatus())) {
        	throw new BizException("当前结算账户已注销或注销中，不需注销，请打开重新刷新页面重试");
        }
        //检查是否绑定银行卡
        SettlementAccountBindCardEo searchBindCardEo = new SettlementAccountBindCardEo();
        searchBindCardEo.setAccountNo(relationEo.getAccountNo());
        searchBindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
        List<SettlementAccountBindCardEo> isExistBindEoList = bindCardDas.selectList(searchBindCardEo);
        logger.info("isExistBindEoList={}",JSONObject.toJSONString(isExistBindEoList));
        // Any successfully bound card blocks the logout; the cards have to be unbound first.
        if (isExistBindEoList != null && isExistBindEoList.size() > 0) {
            throw new BizException("请先解绑银行卡再进行注销");
        }
        // The organization code and info id feed the password check. getData() is used directly,
        // so this lookup has to return data for the relation's organization.
        OrgAndOrgInfoRespDto orgInfoRespDto = organizationQueryApi.queryOrgAndOrgInfo(relationEo.getOrganizationId()).getData();
        //校验支付密码
        SettlementAccountPasswordReqDto passwordReqDto = new SettlementAccountPasswordReqDto(); 
		passwordReqDto.setUserPassword(logoutReqDto.getPayPassword());
		passwordReqDto.setOrgId(relationEo.getOrganizationId()); 
		passwordReqDto.setOrgCode(orgInfoRespDto.getOrganizationInfoDto().getOrgCode());
		passwordReqDto.setOrgInfoId(orgInfoRespDto.getOrganizationInfoDto().getId()); 
		// checkPasswork decides whether the password is valid. A false result stops the logout
		// before any ledger or bank work.
		if(!passwordService.checkPasswork(passwordReqDto)) {
			 throw new BizException("支付密码不正确，请重新输入");
		}
    	/**
    	 * 获取登记簿账户
    	 */
        List<SettlementAccountZhongXingRespDto> accountList = settlementAccountService.queryZhongXinMoneyByAccountNo(relationEo.getAccountNo(), 1, 10);

        // The ledger query asks for page 1 with 10 rows and accepts exactly one row; no rows and
        // several rows both abort.
        if (accountList == null || accountList.size() != 1) {
            throw new BizException(relationEo.getAccountNo() + "无法找到登记簿账户进行注销，请刷新页面重试");
        }
        // Customers and dealers go through the same amount checks: balance, frozen, route balance,
        // route frozen, and zxBalance when it is present. A null zxBalance is skipped rather than
        // counted as non-zero. Only customers are also checked for unverified wallet payments.
        SettlementAccountZhongXingRespDto accountNoDto = accountList.get(0);
        /**
         * 注销规则，大B和小C的判断：
         * 	1. 头寸路由是否完全使用完
         *  2. 中信余额是否都已经提现了。
         *  3. 在途款是否都处理完了
         * 1&2&3  =0 即可注销
         */
        if (SettleAccOrgTypeEnum.CUSTOMER.getCode().equals(relationEo.getOrganizationType())) {
        	if (accountNoDto.getBalance().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("余额不为空，需要提现完毕或消费完毕再注销");
            }
            if (accountNoDto.getFrozen().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("在途款不为空，请确认在途款处理完毕后注销");
            }
            if (accountNoDto.getRouteBalance().compareTo(BigDecimal.ZERO) != 0 || accountNoDto.getRouteFrozen().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("存在不可提现金额，请联系管理员处理后再进行注销");
            }
            //中信登记簿余额 != 0
            if(accountNoDto.getZxBalance() != null && BigDecimal.ZERO.compareTo(accountNoDto.getZxBalance()) != 0){
            	throw new BizException("中信登记簿余额不为空，请提现后再行注销");
            }
            //1.存在支付但客户未发货的业务订单，请等待发货完成后重新注销
            TradeSettlementFlowEo sflowEo = new TradeSettlementFlowEo();
            sflowEo.setVerifyFlag(VerifyFlagEnum.NO.getCode());//核销标识:未核销
            sflowEo.setTradeType(SettlementFlowTradeTypeEnum.PAY.getCode());//交易类型:支付
            sflowEo.setTradePayType(PaymentWayEnum.WFT_ALIPLY_YE.getPayTypeCode());//支付方式:扫码余额支付
            sflowEo.setTradeStatus(SettlementFlowTradeStatusEnum.SUCCESS.getCode());//交易状态:成功
            sflowEo.setOptAccountNo(relationEo.getAccountNo());//操作结算账户
            // The example entity narrows the query to this account's successful, unverified pay
            // flows with the listed payment type. Any row returned blocks the logout.
            List<VerifyFlowVo> tradeSettlementFlowEoList = tradeSettlementFlowMapper.queryNoVerifyDjbPayFLowAndRoutingFlow(sflowEo);
            if(tradeSettlementFlowEoList != null && tradeSettlementFlowEoList.size() > 0){
            	 throw new BizException("存在钱包支付未发货的订单，请等待发货后再注销");
            }
            //执行注销（钱包停用）
            this.logoutBank(relationEo.getId(), accountNoDto, SettleAccRegiStatusEnum.LOGOUT.getCode(), SettlementAccountStatusEnum.LOGOUT.getCode());
            resp.setResultMsg("注销成功，后续如需使用钱包请重新申请");
        }else if(SettleAccOrgTypeEnum.DEALER.getCode().equals(relationEo.getOrganizationType())) {
        	if (accountNoDto.getBalance().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("余额不为空，需要提现完毕或消费完毕再注销");
            }
            if (accountNoDto.getFrozen().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("在途款不为空，请确认在途款处理完毕后注销");
            }
            if (accountNoDto.getRouteBalance().compareTo(BigDecimal.ZERO) != 0 || accountNoDto.getRouteFrozen().compareTo(BigDecimal.ZERO) != 0) {
                throw new BizException("存在不可提现金额，请联系管理员处理后再进行注销");
            }
            //中信登记簿余额 != 0
            if(accountNoDto.getZxBalance() != null && BigDecimal.ZERO.compareTo(accountNoDto.getZxBalance()) != 0){
            	throw new BizException("中信登记簿余额不为空，请提现后再行注销");
            }
            //执行注销（钱包停用）
            this.logoutBank(relationEo.getId(), accountNoDto, SettleAccRegiStatusEnum.LOGOUT.getCode(), SettlementAccountStatusEnum.LOGOUT.getCode());
            resp.setResultMsg("注销成功，后续如需使用钱包请重新申请。未提现金额仍可提现");
        }else {
        	// Organization types other than customer and dealer are rejected, so no bank call is
        	// made for them.
        	throw new BizException("[id="+relationEo.getId()+"]登记簿组织类型发生错误");
        }
        return resp;
    }
    
    /**
     * Batch pass over every relation in OUTING state. A relation whose ledger lookup does not
     * return exactly one row is logged and skipped. A dealer whose single ledger account shows all
     * five amounts at zero is closed through logoutBank; a null zxBalance counts as zero. A
     * failure inside logoutBank throws, and under the transaction the database changes of closings
     * already done in this run are rolled back.
     */
    @Override
    @Deprecated
    @Transactional(rollbackFor = Exception.class)
    public void logoutDealer() {
    	//查询注销中的所有大B客户
    	SettlementAccountRegisterRelationEo searchEo = new SettlementAccountRegisterRelationEo();
    	searchEo.setRegisterStatus(SettleAccRegiStatusEnum.OUTING.getCode());
    	List<SettlementAccountRegisterRelationEo> relationEoList = settlementAccountRegisterRelationDas.selectList(searchEo);
    	for(SettlementAccountRegisterRelationEo relationEo : relationEoList) {
    		/**
        	 * 获取登记簿账户，不为一个，有问题
        	 */
            List<SettlementAccountZhongXingRespDto> accountList = settlementAccountService.queryZhongXinMoneyByAccountNo(relationEo.getAccountNo(), 1, 10);
            if (accountList == null || accountList.size() != 1) {
                logger.warn("大B注销定时器："+"结算账户" + relationEo.getAccountNo() + "注销失败");
                continue;
            }
            SettlementAccountZhongXingRespDto accountNoDto = accountList.get(0);
            
	        if (SettleAccOrgTypeEnum.DEALER.getCode().equals(relationEo.getOrganizationType())
	           	     && accountNoDto.getBalance().compareTo(BigDecimal.ZERO) == 0
	                 && accountNoDto.getFrozen().compareTo(BigDecimal.ZERO) == 0
	                 && accountNoDto.getRouteBalance().compareTo(BigDecimal.ZERO) == 0
	                 && accountNoDto.getRouteFrozen().compareTo(BigDecimal.ZERO) == 0
	            	 && BigDecimal.ZERO.compareTo(accountNoDto.getZxBalance() == null ? BigDecimal.ZERO : accountNoDto.getZxBalance()) == 0) {
	        	
	        	//执行注销（钱包停用）
				this.logoutBank(relationEo.getId(), accountNoDto, SettleAccRegiStatusEnum.LOGOUT.getCode(), SettlementAccountStatusEnum.LOGOUT.getCode());
				logger.warn("大B注销定时器："+"结算账户" + relationEo.getAccountNo() + "注销成功");
	        }
    	}
    }
    


    /**
     * 注销钱包-执行扣减金额流程
     * @param relationId	登记关系ID
     * @param accDto	登记簿账户dto
     * @param relationStatus	登记关系状态
     * @param accountStatus	结算账户状态
     */
    private void logoutBank(Long relationId, SettlementAccountZhongXingRespDto accDto, String relationStatus, String accountStatus) {
		//1.调用中信银行 注销用户接口
		if(SettleAccRegiStatusEnum.LOGOUT.getCode().equals(relationStatus)){
			// The bank user is identified by the ledger dto's bindAccountNo and accountName. The
			// response is unwrapped with RestResponseHelper.extractData. Any rspCode other than
			// success, and other than the single code exempted below, throws with the bank's own
			// code and message before any row is changed.
			CiticUserCancelReqDto reqDto = new CiticUserCancelReqDto();
			reqDto.setUserId(accDto.getBindAccountNo());
			reqDto.setUserNm(accDto.getAccountName());
			//执行注销
			CiticUserCancelResDto cancelResDto = RestResponseHelper.extractData(iCiticApi.userCancel(reqDto));
			if (!CiticRspCodeEnum.SUCCESS.key.equals(cancelResDto.getRspCode())){
                //JU227 的错误可以忽略，允许修改数据库
                if(!cancelResDto.getRspCode().equals("JU227")) {
                		throw new BizException(cancelResDto.getRspCode(), cancelResDto.getRspMsg());
                }
            }
		}
		//2.修改登记簿关系记录为注销
		SettlementAccountRegisterRelationEo updateRelationEo = new SettlementAccountRegisterRelationEo();
		// The logout person comes from the request context key yes.req.userId. A row count of zero
		// means the relation id matched nothing, and the exception thrown then rolls back the
		// calling transaction.
		updateRelationEo.setId(relationId);
		updateRelationEo.setRegisterStatus(relationStatus);
		updateRelationEo.setLogoutDate(new Date());
		updateRelationEo.setLogoutPerson((String)ServiceContext.getContext().getKeys().get("yes.req.userId"));
		int logoutNum = settlementAccountRegisterRelationDas.updateSelective(updateRelationEo);
		if(logoutNum == 0){
			logger.warn("注销失败，异常：" + updateRelationEo.toString());
			throw new BizException("注销进件账户失败，请联系管理员进行处理");
		}
		//3.设置结算账户状态
		SettlementAccountEo upSettAcEo = new SettlementAccountEo();
		// The ledger dto's id is used as the settlement account's primary key. Zero updated rows
		// aborts here as well.
		upSettAcEo.setId(accDto.getId());
		upSettAcEo.setAccountStatus(accountStatus);
		logoutNum = settlementAccountDas.updateSelective(upSettAcEo);
		if(logoutNum == 0){
			logger.warn("注销失败，异常：" + upSettAcEo.toString());
			throw new BizException("注销结算账户失败，请联系管理员进行处理");
		}
	}

    
    /**
     * Performs the same merge as queryById (record first, relation second, then account details)
     * but adds neither bound cards nor the protocol id.
     */
    @Override
    public SettlementAccountRegisterRespDto queryByRelationId(Long id) {
    	SettlementAccountRegisterRespDto registerRespDto = new SettlementAccountRegisterRespDto();
        SettlementAccountRegisterRelationEo relationEo = (SettlementAccountRegisterRelationEo)settlementAccountRegisterRelationDas.selectByPrimaryKey(id);
        SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(id);
        DtoHelper.eo2Dto(recordEo, registerRespDto);
        DtoHelper.eo2Dto(relationEo, registerRespDto);
        if (registerRespDto != null && StringUtils.isNotEmpty(registerRespDto.getAccountNo())) {
            SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(registerRespDto.getAccountNo());
            registerRespDto.setAccountRespDto(accountRespDto);
        }
        return registerRespDto;
    }


    /**
     * The filter JSON is parsed into the request dto and copied onto an entity that serves as the
     * query example. Page metadata is copied from the entity page except list and
     * navigatepageNums. The list is converted to response dtos and set separately, and
     * navigatepageNums keeps the new PageInfo's default.
     */
    @Override
    public PageInfo<SettlementAccountRegisterRelationRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SettlementAccountRegisterRelationReqDto settlementAccountRegisterRelationReqDto = JSON.parseObject(filter, SettlementAccountRegisterRelationReqDto.class);
        SettlementAccountRegisterRelationEo settlementAccountRegisterRelationEo = new SettlementAccountRegisterRelationEo();
        DtoHelper.dto2Eo(settlementAccountRegisterRelationReqDto, settlementAccountRegisterRelationEo);
        PageInfo<SettlementAccountRegisterRelationEo> eoPageInfo = settlementAccountRegisterRelationDas.selectPage(settlementAccountRegisterRelationEo, pageNum, pageSize);

        PageInfo<SettlementAccountRegisterRelationRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<SettlementAccountRegisterRelationRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SettlementAccountRegisterRelationRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }
    
	/**
	 * Finds an organization's active wallet and returns null when there is none. Only SUCCESS
	 * relations are searched. Customers are matched by organization id, and a missing id searches
	 * nothing. Dealers are matched by credit code. Any other organization type, or a dealer
	 * without a credit code, yields null.
	 */
	@Override
	public SettlementAccountRegisterRespDto queryByOrgId(SettlementAccountRegisterReqDto sReqDto) {

		SettlementAccountRegisterRespDto settleResult = null;
		SettlementAccountRegisterRelationEo searchRelationEo = new SettlementAccountRegisterRelationEo();
		SettlementAccountRegisterRelationEo resRelationEo = null;
		// 只需要获取业务成功的即可
		searchRelationEo.setRegisterStatus(SettleAccRegiStatusEnum.SUCCESS.getCode());
		searchRelationEo.setOrganizationType(sReqDto.getOrganizationType());
		// 获取小c对应账户信息
		if (SettleAccOrgTypeEnum.CUSTOMER.getCode().equals(sReqDto.getOrganizationType())) {
			if (sReqDto.getOrganizationId() != null) {
				searchRelationEo.setOrganizationId(sReqDto.getOrganizationId());
				resRelationEo = settlementAccountRegisterRelationDas.selectOne(searchRelationEo);
			}
			// 获取大B对应账户信息，小B可以共享大B体系下的账户
		} else if (SettleAccOrgTypeEnum.DEALER.getCode().equals(sReqDto.getOrganizationType()) && StringUtils.isNotEmpty(sReqDto.getOrganizationCreditCode())) {

			searchRelationEo.setOrganizationCreditCode(sReqDto.getOrganizationCreditCode());
			List<SettlementAccountRegisterRelationEo> eoList = settlementAccountRegisterRelationDas.selectList(searchRelationEo);
			if (eoList.size() > 0) {
				// 通过组织机构代码查询登记簿用户，如果本身就是独占业务线的，不用判断组织ID集合，如果是共享业务线的，
				// 这里要判断传输过来的组织ID是否在注册登记簿中
				if (SettleAccRegiBusLineEnum.ONLY.getCode().equals(eoList.get(0).getBusnessLine())) {
					resRelationEo = eoList.get(0);
				} else if (SettleAccRegiBusLineEnum.MANY.getCode().equals(eoList.get(0).getBusnessLine())) {
					for (SettlementAccountRegisterRelationEo fEo : eoList) {
						if (fEo.getOrganizationId().equals(sReqDto.getOrganizationId())) {
							resRelationEo = fEo;
						}
					}
				}
			}
		}

		// The response is built only when a relation was found, so a null result skips both the
		// record lookup and the account lookup.
		if (resRelationEo != null) {
			SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(resRelationEo.getId());
			settleResult = new SettlementAccountRegisterRespDto();
			DtoHelper.eo2Dto(recordEo, settleResult);
			DtoHelper.eo2Dto(resRelationEo, settleResult);
		}
		logger.info("获取中信账户注册信息-输出:{}", settleResult);
		if (settleResult != null && StringUtils.isNotEmpty(settleResult.getAccountNo())) {
			SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(settleResult.getAccountNo());
			settleResult.setAccountRespDto(accountRespDto);
		}
		return settleResult;
	}
	
	/**
	 * Runs queryByOrgId for each request in order and drops the requests that have no active
	 * wallet. The result can therefore be shorter than the input, and positions do not line up
	 * with it. The PageInfo wraps the collected list; no paging query is run.
	 */
	@Override
	public PageInfo<SettlementAccountRegisterRespDto> queryByOrgIdBatch(List<SettlementAccountRegisterReqDto> sDtoList) {
		logger.info("获取中信账户注册信息-组织id批量-输入:{}", JSON.toJSONString(sDtoList));
		List<SettlementAccountRegisterRespDto> settleList = new ArrayList<>();
		for(SettlementAccountRegisterReqDto sDto : sDtoList) {
			SettlementAccountRegisterRespDto respDto = this.queryByOrgId(sDto);
			if(respDto != null) {
				settleList.add(respDto);
			}
		}
		PageInfo<SettlementAccountRegisterRespDto> info = new PageInfo<SettlementAccountRegisterRespDto>(settleList);
		logger.info("获取中信账户注册信息-组织id批量-输出:{}", info);
		return info;
	}

	/**
	 * Opens a wallet, and the order of steps matters. The account number is generated before
	 * verifyAddData because it goes to the bank as mchntUserId. The bank has to succeed before
	 * anything is inserted. The relation is inserted first because the record and the protocol
	 * signature both store its id.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addSettlementAccountRegister(SettlementAccountRegisterReqDto sDto) {
        if (!this.citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
    	
		logger.info("中信账户注册申请信息-输入:{}", JSON.toJSONString(sDto));
		//1.查询本组织已存在的可用进件账户
		SettlementAccountRegisterRespDto registerRespDto = this.queryByOrgId(sDto);
		// A wallet in SUCCESS state for the same organization blocks a new application, or for
		// dealers one found through the credit-code rules of queryByOrgId. Relations in other
		// states do not block.
		if(registerRespDto != null && registerRespDto.getId() != null) {
			throw new BizException("当前已存在可用钱包账户，不允许重新申请新的钱包账户");
		}
		
        RestResponse<Long> result = new RestResponse<Long>();
        //注册登记簿关系表
        SettlementAccountRegisterRelationEo settlementRelationEo = new SettlementAccountRegisterRelationEo();
        //注册方式登记表
        SettlementAccountRegisterRecordEo registerRecordEo = new SettlementAccountRegisterRecordEo();
        //中信dto
        CiticUserAddReqDto cDto = new CiticUserAddReqDto();
        //结算账户
        SettlementAccountEo accountEo = new SettlementAccountEo();
        //生成账号
        String accountNo = generAcNo(sDto);
        //检查入参
        this.verifyAddData(sDto, settlementRelationEo, registerRecordEo, cDto, accountNo);
        //2.调用中信api-开户获取中信账户
        RestResponse<CiticUserAddResDto> citicAddResp = iCiticApi.addUser(cDto);
        // Failure is checked at two levels: the transport result code must be "0", then the bank's
        // rspCode inside the data must be success. Either failure throws before any insert.
        if (!"0".equals(citicAddResp.getResultCode())) {
            throw new BizException(citicAddResp.getResultCode(), citicAddResp.getResultMsg());
        }
        CiticUserAddResDto citicUserAddResDto = RestResponseHelper.extractData(citicAddResp);
        if (!citicUserAddResDto.getRspCode().equals(CiticRspCodeEnum.SUCCESS.key)) {
            throw new BizException(citicUserAddResDto.getRspCode(),citicUserAddResDto.getRspMsg());
        }
        // The bank-side user id becomes bindAccountNo, the key later used to modify or cancel this
        // bank user.
        String bind_account_no = citicAddResp.getData().getUserId();
        //3.进件注册关系数据保存
        settlementRelationEo.setAccountNo(accountNo);
        settlementRelationEo.setBindAccountNo(bind_account_no);
        // Replaces the ACCEPT status set in verifyAddData, since the bank call has already
        // succeeded at this point.
        settlementRelationEo.setRegisterStatus(SettleAccRegiStatusEnum.SUCCESS.getCode());
        settlementAccountRegisterRelationDas.insert(settlementRelationEo);
        //4.注册登记簿信息
        registerRecordEo.setRelationId(settlementRelationEo.getId());
        // The record is linked through the relation id that the insert above filled in.
        settlementAccountRegisterRecordDas.insert(registerRecordEo);
        //5.创建结算账户
        this.createAccountNo(settlementRelationEo, registerRecordEo, accountEo);

        // 签署协议
        this.signAccountProtocol(sDto.getProtocolId(), settlementRelationEo.getId());

        // The relation id is returned as data; the result code and message keep the RestResponse
        // defaults.
        result.setData(settlementRelationEo.getId());
        logger.info("中信账户注册申请信息-输出:{}", result);
        return result;
    }


    /**
     * 签署协议
     * @param protocolId
     * @param businessId
     */
    private void signAccountProtocol(Long protocolId, Long businessId){
        // Records acceptance of the given protocol for the relation. The signer id comes from
        // yes.req.userId and the signer name from the employee lookup, which stays unset when that
        // lookup returns null. isAgree is stored as true because verifyAddData has already
        // rejected requests that did not agree.
        ProtocolSignEo protocolSignEo = new ProtocolSignEo();
        protocolSignEo.setProtocolId(protocolId);
        String userId = (String)ServiceContext.getContext().getKeys().get("yes.req.userId");
        EmployeeRespDto employeeRespDto = RestResponseHelper.extractData(employeeQueryApi.queryByUserId());
        protocolSignEo.setSignUserId(userId);
        if(employeeRespDto != null) {
            protocolSignEo.setSignPersonName(employeeRespDto.getName());
        }
        protocolSignEo.setSignTime(new Date());
        protocolSignEo.setIsAgree(true);
        protocolSignEo.setBusinessType(ProtocolTypeEnum.YHXY.getCode());
        protocolSignEo.setBusinessId(businessId);
        protocolSignDas.insert(protocolSignEo);
    }

	/**
     * 创建结算账户
     * @param sRelationEo
     * @param recordEo
     * @param accountEo
     */
	private void createAccountNo(SettlementAccountRegisterRelationEo sRelationEo, SettlementAccountRegisterRecordEo recordEo, SettlementAccountEo accountEo) {
		
        // The new account takes the relation's account number and bank user id and the record's
        // trimmed name and type, and starts out ENABLED. Balance, frozen, route frozen and route
        // balance all start at zero, the same four amounts the logout checks require to be zero.
        accountEo.setAccountNo(sRelationEo.getAccountNo());
        accountEo.setAccountName(recordEo.getRegisterName().trim());
        accountEo.setAccountType(recordEo.getRegisterType().toString());
        accountEo.setBindAccountNo(sRelationEo.getBindAccountNo());
        accountEo.setAccountStatus(SettlementAccountStatusEnum.ENABLED.getCode());
        accountEo.setBalance(new BigDecimal(0));
        accountEo.setFrozen(new BigDecimal(0));
        accountEo.setRouteFrozen(new BigDecimal(0));
        accountEo.setRouteBalance(new BigDecimal(0));
        accountEo.setCreatePerson(ServiceContext.getContext().getRequestUserIdString());
        accountEo.setUpdatePerson(ServiceContext.getContext().getRequestUserIdString());
        settlementAccountDas.insert(accountEo);
    }
    
    
    /**
     * Edits a registered wallet's details. The request is checked against the register record from
     * queryMaxTimeByRelationId, and the full new details are sent to the bank's modify API. A new
     * register record is then inserted rather than the old one updated. The settlement account
     * name is changed only when the registered name changed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Integer> modifySettlementAccountRegister(SettlementAccountRegisterReqDto sDto) {
        if (!this.citicIsEnable) {
            throw new BizException("中信e管家服务维护中，请联系管理员进行咨询。");
        }
    	logger.info("中信账户资料修改申请信息-输入:{}", JSON.toJSONString(sDto));
    	//检查入参
    	if(sDto.getId() == null) {
    		throw new BizException("不存在该数据，请刷新页面");
    	}
    	SettlementAccountRegisterRespDto registerRespDto = this.queryById(sDto.getId());
    	if(registerRespDto == null) {
    		throw new BizException("不存在该数据，无法修改");
    	}
    	if(!SettleAccRegiStatusEnum.SUCCESS.getCode().equals(registerRespDto.getRegisterStatus())) {
    		throw new BizException("该登记簿非有效状态，无法修改");
    	}
		// 查询登记方式表最新的数据
		SettlementAccountRegisterRecordEo hisEo = recordMapper.queryMaxTimeByRelationId(sDto.getId());
		//1.校验名称是否发生变化
		if(StringUtils.isEmpty(sDto.getRegisterName())) {
			throw new BizException("新填写企业/个人名称为空，无法修改");
		}
		// A name change is refused while any card is successfully bound. The new name is trimmed
		// before it is compared with the stored one.
		if(!sDto.getRegisterName().trim().equals(hisEo.getRegisterName())) {
			//检查是否绑定了银行卡
	        SettlementAccountBindCardEo searchBindCardEo = new SettlementAccountBindCardEo();
	        searchBindCardEo.setAccountNo(registerRespDto.getAccountNo());
	        searchBindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
	        List<SettlementAccountBindCardEo> isExistBindEoList = bindCardDas.selectList(searchBindCardEo);
            if (isExistBindEoList != null && isExistBindEoList.size() > 0) {
                throw new BizException("系统检测到当前结算账户注册名称发生变化，并已绑定银行卡号，请先解绑银行卡后提交修改资料");
            }
		}
		
		SettlementAccountRegisterRecordEo srEo = new SettlementAccountRegisterRecordEo();
		//2.校验数据
		//如果注册类型为个人的时候
		if(CiticUserTypeEnum.PERSONAL.getKey().equals(sDto.getRegisterType().toString())) {
			if(StringUtils.isEmpty(sDto.getPhone())) {
				throw new BizException("类型为个人时，手机号必填");
			}
			// Personal registrations take the card type and number from the request. Other types
			// keep the stored ones, so this method cannot change those values.
			srEo.setCardType(sDto.getCardType());
			srEo.setCardCode(sDto.getCardCode());
		}else {
			//2.1校验法人信息
			if(StringUtils.isEmpty(sDto.getLegalName())) {
				throw new BizException("企业法人为空，无法修改");
			}
			if(StringUtils.isEmpty(sDto.getLegalIdCard())) {
				throw new BizException("企业法人身份证为空，无法修改");
			}
			srEo.setCardType(hisEo.getCardType());
			srEo.setCardCode(hisEo.getCardCode());
			// The stored card type has to be one of two id types, social credit code or business
			// licence number.
			if(!CiticUserIdTypeEnum.SOCIAL_CREDIT_CODE.getKey().equals(srEo.getCardType()) && !CiticUserIdTypeEnum.BUSINESS_LICENSE_NO.getKey().equals(srEo.getCardType())) {
				throw new BizException("注册类型为企业或个体工商户的证件类型只能为统一社会信用代码");
			}
			//注册类型个体工商户的判断
			if(CiticUserTypeEnum.INDIVIDUAL_BUSINESS.getKey().equals(hisEo.getRegisterType().toString())) {
				//检查法人信息是否发生变化
				if(!hisEo.getLegalName().equals(sDto.getLegalName()) || !hisEo.getLegalIdCard().equals(sDto.getLegalIdCard())) {
					// Applies to individual businesses whose legal name or legal id card changed.
					// Each personal bank type from providePerson is checked in turn with the same
					// example entity, whose bankType is overwritten on every pass. The first type
					// with a bound card aborts the change.
					SettlementAccountBindCardEo bindCardEo = new SettlementAccountBindCardEo();
					bindCardEo.setAccountNo(registerRespDto.getAccountNo());
					bindCardEo.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
					for(String bankType : CiticBankTypeEnum.providePerson().keySet()) {
						bindCardEo.setBankType(bankType);
						if(bindCardDas.selectList(bindCardEo).size() > 0) {
							throw new BizException("法人信息发生变化，请先解绑对私银行账户");
						}
					}
				}
			}
		}
		if(!StringUtils.isEmpty(sDto.getPhone())) {
			// matches() checks the whole string: a 1 followed by exactly ten digits, 11 characters
			// in all. A 10-digit or a 12-digit number therefore fails.
			Pattern pattern = Pattern.compile("[1]\\d{10}$");
	        if (!pattern.matcher(sDto.getPhone()).matches()) {
	        	throw new BizException("请填写11位正确手机号码");
	        }
		}
		// The new record copies the request's legal and phone data. A null phone is passed on as
		// null here, whereas registration stores an empty string.
		String user = (String)ServiceContext.getContext().getKeys().get("yes.req.userId");
		srEo.setRegisterName(sDto.getRegisterName().trim());
		srEo.setLegalName(sDto.getLegalName());
		srEo.setLegalIdCard(sDto.getLegalIdCard());
		srEo.setPhone(sDto.getPhone());
		srEo.setRelationId(sDto.getRelationId());
		srEo.setRegisterType(sDto.getRegisterType());
		srEo.setCreatePerson(user);
		srEo.setUpdatePerson(user);
		//3.调用中信
    	CiticUserModifyReqDto cuModifyDto = new CiticUserModifyReqDto();
    	// The bank user is addressed by the stored bindAccountNo. The role follows the stored
    	// organization type: seller for dealers, trade user for every other type.
    	cuModifyDto.setUserId(registerRespDto.getBindAccountNo());
    	cuModifyDto.setUserNm(srEo.getRegisterName().trim());	//用户中文姓名
    	cuModifyDto.setUserRole(SettleAccOrgTypeEnum.DEALER.getCode().equals(registerRespDto.getOrganizationType()) ? CiticUserRoleEnum.SELLER_USER.key : CiticUserRoleEnum.TRADE_USER.key);//用户角色
    	cuModifyDto.setUserCardTp(srEo.getCardType());	//用户证件类型
    	cuModifyDto.setUserCardNo(srEo.getCardCode());		//证件号码
    	cuModifyDto.setUserPhone(srEo.getPhone());		//联系电话
    	cuModifyDto.setCorpNm(srEo.getLegalName());
    	cuModifyDto.setCorpIdType(srEo.getLegalIdCard());	//法人信息
    	RestResponse<CiticResDto> citicResp = iCiticApi.modifyUser(cuModifyDto);
        // Uses the same two-level check as registration. A failure throws before the record is
        // inserted, so nothing local changes.
        if (!"0".equals(citicResp.getResultCode())) {
            throw new BizException(citicResp.getResultCode(), citicResp.getResultMsg());
        }
        if(!citicResp.getData().getRspCode().equals(CiticRspCodeEnum.SUCCESS.key)) {
        	throw new BizException(citicResp.getData().getRspCode(),citicResp.getData().getRspMsg());
        }
		//4.保存操作
		int num = settlementAccountRegisterRecordDas.insert(srEo);
		RestResponse<Integer> response = new RestResponse<Integer>(num);
        // Only a changed name touches the settlement account, whose row is found by account
        // number. resultCode "0" and "success" are set only when that row exists.
        if (num > 0 && !sDto.getRegisterName().equals(hisEo.getRegisterName())) {
            //5. 修改结算账户name
            SettlementAccountEo searchEo = new SettlementAccountEo();
            searchEo.setAccountNo(registerRespDto.getAccountNo());
            SettlementAccountEo resultEo = settlementAccountDas.selectOne(searchEo);
            if (resultEo != null && resultEo.getId() != null) {
                SettlementAccountEo updateEo = new SettlementAccountEo();
                updateEo.setId(resultEo.getId());
                updateEo.setAccountName(sDto.getRegisterName());
                settlementAccountDas.updateSelective(updateEo);

                response.setResultCode("0");
                response.setResultMsg("success");
            }
        }
        
        logger.info("中信账户资料修改申请信息-输出修改成功数量为:{}",num);
        return response;
    }
    
    
    /**
     * 申请 - 校验数据
     * @param reqDto
     * @param relationEo
     * @param recordEo
     * @param cDto 
     * @param accountNo 
     */
    private void verifyAddData(SettlementAccountRegisterReqDto reqDto, SettlementAccountRegisterRelationEo relationEo, SettlementAccountRegisterRecordEo recordEo, CiticUserAddReqDto cDto, String accountNo) {
    	/**
    	 * 校验申请数据是否正确
    	 */
		// 检验登记簿里面是否存在该组织信息 - 根据组织id查询状态为已注册即可
		if (!ObjectUtils.isEmpty(this.queryByOrgId(reqDto))) {
			// Any active wallet found by queryByOrgId rejects the request, the same rule the
			// caller has already applied. The checks below run in order, each with its own error
			// code, and the first failure throws before the bank request is filled in.
			throw new BizException("45000001", "当前组织已存在进件账户，请勿重复申请");
		}
		// 组织类型判断
		if (ObjectUtils.isEmpty(reqDto.getOrganizationType())) {
			throw new BizException("45000003", "组织类型为空");
		}
		// 组织ID
		if (ObjectUtils.isEmpty(reqDto.getOrganizationId())) {
			throw new BizException("45000018", "组织ID为空");
		}
		// 业务线-限大B 独占或共享
		if (SettleAccOrgTypeEnum.DEALER.getCode().equals(reqDto.getOrganizationType())) {
			// Dealers must give business line ONLY or MANY and must register as a company. The
			// line is copied to the relation at this point.
			if (StringUtils.isEmpty(reqDto.getBusnessLine())) {
				throw new BizException("45000004", "大B组织的业务线不能为空");
			}
			if (!(reqDto.getBusnessLine().equals(SettleAccRegiBusLineEnum.ONLY.getCode())) && !(reqDto.getBusnessLine().equals(SettleAccRegiBusLineEnum.MANY.getCode()))) {
				throw new BizException("45000014", "业务线类型值有误");
			}
			relationEo.setBusnessLine(reqDto.getBusnessLine());
			// 大B注册的类型只能企业
			if (!CiticUserTypeEnum.CORP.getKey().equals(reqDto.getRegisterType().toString())) {
				throw new BizException("45000013", "大B注册类型只能为企业");
			}
			// 已存在共享业务线的，此时无法创建独占
			SettlementAccountRegisterRelationEo searchEo = new SettlementAccountRegisterRelationEo();
			searchEo.setRegisterStatus(SettleAccRegiStatusEnum.SUCCESS.getCode());// 已注册
			searchEo.setBusnessLine(SettleAccRegiBusLineEnum.MANY.getCode());// 非独占，共享
			searchEo.setOrganizationCreditCode(reqDto.getOrganizationCreditCode());// 信用代码
			// If a SUCCESS relation with line MANY already exists for this credit code, a new ONLY
			// registration is refused; another MANY registration is still allowed.
			SettlementAccountRegisterRelationEo resEo = settlementAccountRegisterRelationDas.selectOne(searchEo);
			if (resEo != null && reqDto.getBusnessLine().equals(SettleAccRegiBusLineEnum.ONLY.getCode())) {
				throw new BizException("4500023", "请选择多业务线");
			}
		}

		if (ObjectUtils.isEmpty(reqDto.getRegisterType())) {
			throw new BizException("45000005", "注册类型不能为空");
		}
		// Personal registrations are rejected here. Every request that passes therefore takes the
		// non-personal branch below and must carry a legal name, a legal id card, a credit code
		// and the social-credit-code card type.
		if (CiticUserTypeEnum.PERSONAL.getKey().equals(reqDto.getRegisterType().toString())) {
			throw new BizException("45000105", "注册类型不能为个人");
		}

		// 企业名称是否存在
		if (ObjectUtils.isEmpty(reqDto.getRegisterName())) {
			throw new BizException("45000011", "企业/个人名称不能为空，若注册类型为企业/个体工商户类型，请在维护档案信息后再申请进件");
		}
		// 证件类型是否为空
		if (StringUtils.isEmpty(reqDto.getCardType())) {
			throw new BizException("45000006", "证件类型不能为空");
		}
		// 证件号码是否为空
		if (StringUtils.isEmpty(reqDto.getCardCode())) {
			throw new BizException("45000007", "证件号码不能为空");
		}
		if (CiticUserTypeEnum.PERSONAL.getKey().equals(reqDto.getRegisterType().toString())) {
			if (StringUtils.isEmpty(reqDto.getPhone())) {
				throw new BizException("类型为个人时，手机号必填");
			}
			Pattern pattern = Pattern.compile("[1]\\d{10}$");
	        if (!pattern.matcher(reqDto.getPhone()).matches()) {
	        	throw new BizException("请填写11位正确手机号码");
	        }
		}else{
			// 企业法人姓名
			if (StringUtils.isEmpty(reqDto.getLegalName())) {
				throw new BizException("45000009", "企业法人姓名不能为空，请在维护档案信息后再申请进件");
			}
			// 法人身份证号码不能为空
			if (StringUtils.isEmpty(reqDto.getLegalIdCard())) {
				throw new BizException("45000010", "法人身份证号码不能为空，请在维护档案信息后再申请进件");
			}
			if (StringUtils.isEmpty(reqDto.getOrganizationCreditCode())) {
	            throw new BizException("45000002", "注册类型为企业和个体工商户时，统一社会信用代码不能为空,请在维护档案信息后再申请进件");
	        }
			// Modification also accepts a business licence number, but registration accepts only
			// the social credit code type.
			if (!CiticUserIdTypeEnum.SOCIAL_CREDIT_CODE.getKey().equals(reqDto.getCardType())) {
				throw new BizException("注册类型为企业或个体工商户的证件类型只能为统一社会信用代码");
			}
		}

		// isAgree must be present and equal the AGREE code, and a protocol id must be given,
		// because registration always signs that protocol afterwards.
		if (ObjectUtils.isEmpty(reqDto.getIsAgree())) {
			throw new BizException("45000020", "请勾选同意协议");
		}
		// 1同意，0不同意
		if (reqDto.getIsAgree().intValue() != ProtocolSignAgreeEnum.AGREE.getCode()) {
			throw new BizException("45000021", "请同意协议");
		}
		
		//协议id
        if(ObjectUtils.isEmpty(reqDto.getProtocolId())) {
            throw new BizException("45000022", "协议内容为空");
        }
		
		// From here on the request has passed every check. The user from yes.req.userId is stamped
		// as operator, creator and updater. The relation starts as ACCEPT, and the caller replaces
		// that with SUCCESS once the bank accepts the user.
		String user = (String) ServiceContext.getContext().getKeys().get("yes.req.userId");
		// 设值登记簿关系表
		relationEo.setOrganizationType(reqDto.getOrganizationType());
		relationEo.setOrganizationCreditCode(reqDto.getOrganizationCreditCode());
		relationEo.setRegisterStatus(SettleAccRegiStatusEnum.ACCEPT.getCode());// 待中信注册
		relationEo.setOrganizationId(reqDto.getOrganizationId());
		relationEo.setOperator(user);
		relationEo.setCreatePerson(user);
		relationEo.setUpdatePerson(user);
		// 需要校验操作类型是不是OTHER客服
		if (reqDto.getOperateType() != null && reqDto.getOperateType().equals(OperateTypeEnum.OTHER.getCode())) {
			relationEo.setOperateType(reqDto.getOperateType());
		}
		// 写注册登记簿方式表
		recordEo.setRegisterType(reqDto.getRegisterType());
		recordEo.setRegisterName(reqDto.getRegisterName().trim());
		recordEo.setCardType(reqDto.getCardType());
		recordEo.setCardCode(reqDto.getCardCode());
		// An empty phone is stored in the record as an empty string, while the bank request below
		// gets the raw value.
		recordEo.setPhone(StringUtils.isEmpty(reqDto.getPhone()) ? "" : reqDto.getPhone());
		recordEo.setCreatePerson(user);
		recordEo.setUpdatePerson(user);
		if (!CiticUserTypeEnum.PERSONAL.getKey().equals(reqDto.getRegisterType().toString())) {
			recordEo.setLegalName(reqDto.getLegalName());
			recordEo.setLegalIdCard(reqDto.getLegalIdCard());
			cDto.setCorpNm(reqDto.getLegalName());
			cDto.setCorpIdNo(reqDto.getLegalIdCard());
		}
		// The local account number serves as the merchant-side user id at the bank. The role is
		// seller for dealers and trade user for customers, and it stays unset for any other type.
		cDto.setMchntUserId(accountNo);
		cDto.setUserType(reqDto.getRegisterType().toString());
		cDto.setUserNm(reqDto.getRegisterName().trim());
		if (SettleAccOrgTypeEnum.DEALER.getCode().equals(reqDto.getOrganizationType())) {
			cDto.setUserRole(CiticUserRoleEnum.SELLER_USER.key);
		} else if (SettleAccOrgTypeEnum.CUSTOMER.getCode().equals(reqDto.getOrganizationType())) {
			// 大b对应的账户role皆为供应商，小c，为买卖家
			cDto.setUserRole(CiticUserRoleEnum.TRADE_USER.key);
		}
		cDto.setUserIdType(reqDto.getCardType());// id类型
		cDto.setUserIdNo(reqDto.getCardCode());// id num
		cDto.setUserPhone(reqDto.getPhone());
    }
	
	/**
	 * 申请 - 生成账户号
	 * @param sDto 
	 * @return
	 */
	private synchronized String generAcNo(SettlementAccountRegisterReqDto sDto) {
		//账号 = 组织ID + 3位流水号
		Long orgId = sDto.getOrganizationId();
		// The account number is the organization id followed by the queryOrgIdNum count plus one,
		// zero-padded to at least three digits. For example, organization 42 with 2 counted rows
		// gives 42003. %03d pads but never truncates, so a count of 999 gives 421000.
		int waterNo = settlementAccountRegisterRelationMapper.queryOrgIdNum(orgId) + 1;
    	return orgId.toString() + String.format("%03d", waterNo);
    }

	/**
	 * Lists an organization's relations in any registration state, newest first. Each one is
	 * merged with the record from queryMaxTimeByRelationId and with its account details. Customers
	 * are matched by organization id. Dealers are matched by credit code, keeping ONLY rows and
	 * those MANY rows with the same organization id. Each query reads at most 9999 rows.
	 */
	@Override
	public List<SettlementAccountRegisterRespDto> querySettAccoList(SettlementAccountRegisterReqDto sReqDto) {
		List<SettlementAccountRegisterRespDto> respDtoList = new ArrayList<>();
		List<SettlementAccountRegisterRelationEo> eoList = null;
		//1.获取
		SettlementAccountRegisterRelationEo searchRelationEo = new SettlementAccountRegisterRelationEo();
		searchRelationEo.setOrganizationType(sReqDto.getOrganizationType());
		//获取小c对应账户信息
		if(SettleAccOrgTypeEnum.CUSTOMER.getCode().equals(sReqDto.getOrganizationType())) {
			if(sReqDto.getOrganizationId() != null) {
				searchRelationEo.setOrganizationId(sReqDto.getOrganizationId());
				eoList = settlementAccountRegisterRelationDas.selectList(searchRelationEo, 1, 9999);
			}
		//获取大B对应账户信息，小B可以共享大B体系下的账户
		}else if(SettleAccOrgTypeEnum.DEALER.getCode().equals(sReqDto.getOrganizationType()) && StringUtils.isNotEmpty(sReqDto.getOrganizationCreditCode())) {
			eoList = new ArrayList<>();
			searchRelationEo.setOrganizationCreditCode(sReqDto.getOrganizationCreditCode());
			List<SettlementAccountRegisterRelationEo> dealerList = settlementAccountRegisterRelationDas.selectList(searchRelationEo, 1, 9999);
			for(SettlementAccountRegisterRelationEo eo : dealerList) {
				//要么是独占或者组织ID相等
				if(SettleAccRegiBusLineEnum.ONLY.getCode().equals(eo.getBusnessLine())) {
					eoList.add(eo);
				}else if(SettleAccRegiBusLineEnum.MANY.getCode().equals(eo.getBusnessLine())) {
					if(eo.getOrganizationId().equals(sReqDto.getOrganizationId())) {
						eoList.add(eo);
					}
				}
			}
		}
		// eoList stays null when neither branch ran: a customer without an organization id, a
		// dealer without a credit code, or any other type. All three cases are reported as a
		// missing organization code.
		if(eoList == null) {
			throw new BizException("当前机构未填写组织机构代码，无法查询钱包账户");
		}
		//创建时间 降序 排序
		Collections.sort(eoList, new Comparator<SettlementAccountRegisterRelationEo>(){
            @Override
            public int compare(SettlementAccountRegisterRelationEo o1,SettlementAccountRegisterRelationEo o2) {
                // Comparing o2 with o1 sorts by createTime in descending order, so the newest
                // relation comes first.
                return o2.getCreateTime().compareTo(o1.getCreateTime());
            }
        });
		// Runs one record lookup and one account lookup per relation, in the sorted order.
		for(SettlementAccountRegisterRelationEo relationEo : eoList) {
			SettlementAccountRegisterRecordEo recordEo = recordMapper.queryMaxTimeByRelationId(relationEo.getId());
			SettlementAccountRegisterRespDto respDto = new SettlementAccountRegisterRespDto();
			DtoHelper.eo2Dto(recordEo, respDto);
	        DtoHelper.eo2Dto(relationEo, respDto);
	        if (respDto != null && StringUtils.isNotEmpty(respDto.getAccountNo())) {
	            SettlementAccountRespDto accountRespDto = settlementAccountService.queryByAccountNo(respDto.getAccountNo());
	            respDto.setAccountRespDto(accountRespDto);
	        }
	        respDtoList.add(respDto);
		}
		return respDtoList;
	}
}
