/*
 * Manages one payment password per organization, stored as an MD5 digest of the plain password
 * followed by a random letter salt. Setting a password first checks that the two entries match and
 * loads the organization through the remote organization query. It then checks the legal ID card
 * number and an SMS code, and either inserts a row or overwrites the row found by orgId. Changing
 * or checking a password rebuilds the digest from the stored salt and compares it with the stored
 * digest; a change then writes a fresh salt and digest. A separate query reports whether a row
 * exists and gives the organization's safe phone.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountPasswordReqDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountPasswordService;
import com.brasanor.tcbj.center.settlement.dao.das.SafeMobileDas;
import com.brasanor.tcbj.center.settlement.dao.das.SettlementOrganizationPasswordDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SafeMobileEo;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementOrganizationPasswordEo;
import com.brasanor.yundt.cube.center.identity.api.v3.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.payment.util.SignUtil;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.google.common.collect.Maps;

import java.security.SecureRandom;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 
 * 客户支付账户密码
 * 
 *
 */
@Service
public class SettlementAccountPasswordServiceImpl implements ISettlementAccountPasswordService {
	
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * 法定代表人
	 */
	private static final String LEGAL_CARD_TYPE = "1";
	/**
	 * 验证码校验短信
	 */
	private static final Integer MOBILE_VERIFY_TYPE = Integer.valueOf(2);
	/**
	 * 盐值字符
	 */
	private static final String SALT_STRING = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * 盐值随机数生成器
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	
	/**
	 * Holds the password rows; getAccountPassword reads one by orgId, and the insert and update
	 * paths write through it.
	 */
	@Resource
	private SettlementOrganizationPasswordDas settlementOrganizationPasswordDas;
	
	@Resource
	private IOrganizationQueryApi organizationQueryApi;
	
	/**
	 * Used only by checkIdCardAndMobile, with MOBILE_VERIFY_TYPE as the code type.
	 */
	@Resource
	private IVerifyCodeApi verifyCodeApi;
	
	/**
	 * Read only by queryPasswordExit to find the phone returned to the caller.
	 */
	@Resource
	private SafeMobileDas safeMobileDas;
	
    @Override
    public void addSettlementAccountPassword(SettlementAccountPasswordReqDto addReqDto) {
    	// orgId is asserted first because both the organization lookup and the existing-row lookup
    	// query by it; checkReq then rejects a mismatched repeat password before any remote call
    	// is made.
    	AssertUtils.notNull(addReqDto.getOrgId(), "用户组织id不能为空！");
    	//先校检提交信息
    	checkReq(addReqDto);
    	
    	//根据orgId查询组织信息
    	RestResponse<OrgAndOrgInfoRespDto> orgInfoRespDtoRestResp = organizationQueryApi.queryOrgAndOrgInfo(addReqDto.getOrgId());
    	// extractData unwraps the response body; the three asserts that follow are needed because
    	// later lines read the id from OrganizationInfoDto and the code from OrganizationDto.
    	OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(orgInfoRespDtoRestResp);
    	AssertUtils.notNull(orgInfoRespDto, String.format("组织信息表不存在，orgId=%s", addReqDto.getOrgId()));
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationInfoDto(), String.format("组织信息(OrganizationInfoDto)表不存在，orgId=%s", addReqDto.getOrgId()));
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationDto(), String.format("组织信息(OrganizationDto)表不存在，orgId=%s", addReqDto.getOrgId()));
    	//校验身份证号码
    	checkIdCardAndMobile(addReqDto, orgInfoRespDto.getOrganizationInfoDto());
    	
    	//查询是否已经设置过密码
    	addReqDto.setOrgInfoId(orgInfoRespDto.getOrganizationInfoDto().getId());
    	// orgInfoId and orgCode are written back onto the request so that the log line and a newly
    	// inserted row carry them; the lookup that follows still matches on orgId only.
    	addReqDto.setOrgCode(orgInfoRespDto.getOrganizationDto().getCode());
    	SettlementOrganizationPasswordEo accountPasswordEo = getAccountPassword(addReqDto);
    	
    	//生成一个盐值
    	int number = RANDOM.nextInt(10)+1;
    	// nextInt(10)+1 gives a salt length from 1 to 10; for example, a draw of 4 yields a
    	// five-letter salt.
    	String salt = getRandomString(number);
    	
    	//明文密码
    	String newPassword = addReqDto.getUserPassword();
    	//签名
    	 try {
 			// The digest covers the plain password with the salt appended, e.g. "123456" plus
 			// "aBc". modifySettlementAccountPassword and checkPasswork rebuild it in the same
 			// order, so all three must stay in step. Any exception from SignUtil is replaced by
 			// MD5_ENCRY_FAIL.
 			newPassword = SignUtil.MD5(newPassword+salt);
		} catch (Exception e) {
			throw SettlementExceptionCode.MD5_ENCRY_FAIL.getException();
		}
    	 
    	// With no row yet, a full row is inserted that carries orgId, orgInfoId and orgCode.
    	// Otherwise, the update entity has only id, password and salt set, so it replaces the
    	// digest and salt of the existing row.
    	if (accountPasswordEo == null) {//新增密码
    		logger.info("【支付密码】用户(档案id={}，组织编码={})新增支付密码", addReqDto.getOrgInfoId(), addReqDto.getOrgCode());
    		accountPasswordEo = new SettlementOrganizationPasswordEo();
    		accountPasswordEo.setOrgId(addReqDto.getOrgId());
    		accountPasswordEo.setOrgInfoId(addReqDto.getOrgInfoId());
    		accountPasswordEo.setOrgCode(addReqDto.getOrgCode());
    		accountPasswordEo.setUserPassword(newPassword);
    		accountPasswordEo.setSalt(salt);;
    		settlementOrganizationPasswordDas.insert(accountPasswordEo);
		}else {//修改
			SettlementOrganizationPasswordEo updateEo = new SettlementOrganizationPasswordEo();
			updateEo.setId(accountPasswordEo.getId());
			updateEo.setUserPassword(newPassword);
			updateEo.setSalt(salt);
			settlementOrganizationPasswordDas.updateSelective(updateEo);
		}
    }

    /**
     * 校验身份证和短信验证码
     * @param addReqDto
     * @param organizationInfoDto
     */
    private void checkIdCardAndMobile(SettlementAccountPasswordReqDto addReqDto, OrganizationInfoDto organizationInfoDto){
    	//校验参数
    	AssertUtils.notBlank(addReqDto.getCardCode(), "身份证号码不能为空！");
    	// uniqueId and mobileCode are passed together to the verify call; only uniqueId is
    	// asserted here.
    	AssertUtils.notBlank(addReqDto.getUniqueId(), "uniqueId不能为空！");
    	
    	//查询组织信息中的身份证号码
    	//身份证信息
    	if (!StringUtils.equals(organizationInfoDto.getLegalCardNum(), addReqDto.getCardCode())) {
    		// The match is exact through StringUtils.equals, so letter case and spacing must
    		// agree, and a null stored number fails for any non-blank input.
    		logger.info("【支付密码】证件信息不一致，输入的证件号为：{},组织信息中的证件信息为：{}", addReqDto.getCardCode(), organizationInfoDto.getLegalCardNum());
    		throw SettlementExceptionCode.CARDCODE_ERROR.getException();
		}
    	
    	//验证验证码是否正确
    	RestResponse<Boolean> restResponse =  verifyCodeApi.checkVerifyCode(addReqDto.getMobileCode(), addReqDto.getUniqueId(), MOBILE_VERIFY_TYPE);
    	Boolean verifyResult = RestResponseHelper.extractData(restResponse);
    	// A false result means the SMS code did not verify and raises MOBIL_NOT_EXIT; no password
    	// is written in that case.
    	if (!verifyResult) {
    		logger.info("【支付密码】提交的信息有误：orgId={}", addReqDto.getOrgId());
    		throw SettlementExceptionCode.MOBIL_NOT_EXIT.getException();
		}
    }
    
    /**
     * 生成随机盐值
     * @param length
     * @return
     */
    private String getRandomString(int length){
        // Builds a salt of the given length, drawing each character independently from the 52
        // letters in SALT_STRING.
        StringBuffer sb = new StringBuffer();
        int len = SALT_STRING.length();
        for (int i = 0; i < length; i++) {
            // getRandom(len-1) becomes nextInt(len), so with len 52 every index from 0 to 51 can
            // be chosen.
            sb.append(SALT_STRING.charAt(getRandom(len-1)));
        }
        return sb.toString();
    }
    /**
     * Returns a value from 0 to count inclusive.
     */
    private int getRandom(int count){
        return RANDOM.nextInt(count + 1);
    }

    /**
     * 根据组织id查询该用户之前是否有注册过密码
     * @param addReqDto
     * @return
     */
    private SettlementOrganizationPasswordEo getAccountPassword(SettlementAccountPasswordReqDto addReqDto) {
    	// selectOne is given an example entity with only orgId set, so one password row per
    	// organization is expected; it returns null when the organization has none.
    	AssertUtils.notNull(addReqDto.getOrgId(), "用户组织id不能为空！");
    	SettlementOrganizationPasswordEo queryPasswordEo = new SettlementOrganizationPasswordEo();
    	queryPasswordEo.setOrgId(addReqDto.getOrgId());
    	return settlementOrganizationPasswordDas.selectOne(queryPasswordEo);
    	
	}
    /**
     * 校检请求信息
     * @param addReqDto
     */
    private void checkReq(SettlementAccountPasswordReqDto addReqDto){
    	//密码和重复密码不一致
    	if (!StringUtils.equals(addReqDto.getUserPassword(), addReqDto.getReUserPassword())) {
    		// StringUtils.equals treats two nulls as equal, so a request with both passwords null
    		// passes this check.
    		throw SettlementExceptionCode.PASSWORD_NOT_INCONFORMITY.getException();
		}
    }
    
    @Override
    public void modifySettlementAccountPassword(SettlementAccountPasswordReqDto modifyReqDto) {
    	
    	// Unlike the add path, no ID card or SMS check is done here; knowledge of the old password
    	// is what allows the change.
    	AssertUtils.notNull(modifyReqDto.getOrgId(), "用户组织id不能为空！");
    	//根据orgId查询组织信息
    	RestResponse<OrgAndOrgInfoRespDto> orgInfoRespDtoRestResp = organizationQueryApi.queryOrgAndOrgInfo(modifyReqDto.getOrgId());
    	OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(orgInfoRespDtoRestResp);
    	AssertUtils.notNull(orgInfoRespDto, String.format("组织信息表不存在，orgId=%s", modifyReqDto.getOrgId()));
    	
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationInfoDto(), String.format("组织信息(OrganizationInfoDto)表不存在，orgId=%s", modifyReqDto.getOrgId()));
    	
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationDto(), String.format("组织信息(OrganizationDto)表不存在，orgId=%s", modifyReqDto.getOrgId()));
    	modifyReqDto.setOrgInfoId(orgInfoRespDto.getOrganizationInfoDto().getId());
    	modifyReqDto.setOrgCode(orgInfoRespDto.getOrganizationDto().getCode());
    	
    	//密码前置校验
    	checkReq(modifyReqDto);
    	String oldPassword = modifyReqDto.getOldPassword();
    	
    	//查询原始密码是否存在
    	SettlementOrganizationPasswordEo accountPassword = getAccountPassword(modifyReqDto);
    	// A change requires an existing row; an organization that has not yet set a password fails
    	// here.
    	AssertUtils.notNull(accountPassword, String.format("客户(档案id=%s,组织id=%s)信息有异常，原始密码不存在！", modifyReqDto.getOrgInfoId(), modifyReqDto.getOrgId()));
    	
    	String salt = accountPassword.getSalt();//盐值
    	String userPassword = accountPassword.getUserPassword();//密码
    	//原始密码签名
    	 try {
 			// The old password is hashed with the stored salt so that it can be compared with the
 			// stored digest.
 			oldPassword = SignUtil.MD5(oldPassword + salt);
		} catch (Exception e) {
			throw SettlementExceptionCode.MD5_ENCRY_FAIL.getException();
		}
    	//比较密码
    	 if (!StringUtils.equals(oldPassword, userPassword)) {
    		 throw SettlementExceptionCode.OLD_PASSWORD_ERROR.getException();
		 }
    	//生成一个新盐值
    	int number = RANDOM.nextInt(10)+1;
    	// A fresh salt replaces the old one, so setting the same password again still stores a
    	// different digest.
    	String newSalt = getRandomString(number);
    	
    	//新密码
    	String newPassword = modifyReqDto.getUserPassword();
    	//签名
    	 try {
    		 newPassword = SignUtil.MD5(newPassword+newSalt);
  		} catch (Exception e) {
  			throw SettlementExceptionCode.MD5_ENCRY_FAIL.getException();
  		}
    	 
    	//修改密码
    	 SettlementOrganizationPasswordEo updatePasswordEo = new SettlementOrganizationPasswordEo();
    	 // The row is updated by its id, with only the new digest and salt set.
    	 updatePasswordEo.setId(accountPassword.getId());
    	 updatePasswordEo.setUserPassword(newPassword);
    	 updatePasswordEo.setSalt(newSalt);
    	 settlementOrganizationPasswordDas.updateSelective(updatePasswordEo);
    }

	@Override
	public Map<String, Object> queryPasswordExit(SettlementAccountPasswordReqDto reqDto) {
		//查询账号密码是否已经存在
		SettlementOrganizationPasswordEo organizationPasswordEo = getAccountPassword(reqDto);
		// getAccountPassword runs first and asserts orgId, so a missing orgId fails before the
		// organization lookup.
		Boolean isExit = organizationPasswordEo!=null?true:false;
		//查询该客户手机
		OrgAndOrgInfoRespDto orgInfo = getOrgInfo(reqDto.getOrgId());
		SafeMobileEo queryEo = new SafeMobileEo();
		// The safe mobile row is matched on both orgInfoId and orgId; when none is found, phone is
		// null.
		queryEo.setOrgInfoId(orgInfo.getOrganizationInfoDto().getId());
		queryEo.setOrgId(reqDto.getOrgId());
		SafeMobileEo safeMobileEo = safeMobileDas.selectOne(queryEo);
		String phone = safeMobileEo!=null?safeMobileEo.getPhone():null;
		Map<String, Object> resultMap = Maps.newHashMap();
		// Callers read the keys "passworExit" and "phone" from this map.
		resultMap.put("passworExit", isExit);
		resultMap.put("phone", phone);
		return resultMap;
	}
	/**
	 * Shared lookup that applies the same three non-null checks as the inline lookups in the other
	 * methods.
	 */
	private OrgAndOrgInfoRespDto getOrgInfo(Long orgId) {
		RestResponse<OrgAndOrgInfoRespDto> orgInfoRespDtoRestResp = organizationQueryApi.queryOrgAndOrgInfo(orgId);
		OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(orgInfoRespDtoRestResp);
    	AssertUtils.notNull(orgInfoRespDto, String.format("组织信息表不存在，orgId=%s", orgId));
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationInfoDto(), String.format("组织信息(OrganizationInfoDto)表不存在，orgId=%s", orgId));
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationDto(), String.format("组织信息(OrganizationDto)表不存在，orgId=%s", orgId));
    	return orgInfoRespDto;
	}

	@Override
	public Boolean checkPasswork(SettlementAccountPasswordReqDto reqDto) {
		
		// Returns TRUE only when the password matches; every failure is raised as an exception
		// instead of returning FALSE.
		AssertUtils.notNull(reqDto.getOrgId(), "用户组织id不能为空！");
		AssertUtils.notNull(reqDto.getUserPassword(), "支付密码不能为空！");
    	//根据orgId查询组织信息
    	RestResponse<OrgAndOrgInfoRespDto> orgInfoRespDtoRestResp = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrgId());
    	OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(orgInfoRespDtoRestResp);
    	AssertUtils.notNull(orgInfoRespDto, String.format("组织信息表不存在，orgId=%s", reqDto.getOrgId()));
    	
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationInfoDto(), String.format("组织信息(OrganizationInfoDto)表不存在，orgId=%s", reqDto.getOrgId()));
    	
    	AssertUtils.notNull(orgInfoRespDto.getOrganizationDto(), String.format("组织信息(OrganizationDto)表不存在，orgId=%s", reqDto.getOrgId()));
    	reqDto.setOrgInfoId(orgInfoRespDto.getOrganizationInfoDto().getId());
    	reqDto.setOrgCode(orgInfoRespDto.getOrganizationDto().getCode());
    	
    	//查询账号密码是否存在
    	SettlementOrganizationPasswordEo accountPasswordEo = getAccountPassword(reqDto);
    	if (accountPasswordEo == null) {
			// A missing row gives PASSWOR_NOT_EXIT, which callers can tell apart from
			// PASSWORD_ERROR for a wrong password.
			throw SettlementExceptionCode.PASSWOR_NOT_EXIT.getException();
		}
    	
    	String salt = accountPasswordEo.getSalt();//盐值
    	String userPassword = accountPasswordEo.getUserPassword();//密码
    	//签名
    	String password = null;
    	 try {
    		 password = SignUtil.MD5(reqDto.getUserPassword()+salt);
  		} catch (Exception e) {
  			throw SettlementExceptionCode.MD5_ENCRY_FAIL.getException();
  		}
    	 
    	// The stored salt is used to rebuild the digest, in the same order as when the password
    	// was set, and the result is compared with the stored digest.
    	if (!StringUtils.equals(password, userPassword)) {
    		throw SettlementExceptionCode.PASSWORD_ERROR.getException();
		} 
    	return Boolean.TRUE;
	}
	
}
