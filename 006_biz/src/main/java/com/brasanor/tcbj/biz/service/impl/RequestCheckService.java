/*
 * Checks a pay request before an order is placed: the store and the app it names must both exist,
 * and if the request carries a payTypeId, the app must hold a matching pay-type grant. Each
 * failure is logged and raised as an ApiException with an error code, and nothing is returned on
 * success. Lookups run in the order store, app, pay type, so the first one that is missing decides
 * the error code.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppPaytypeDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppPaytypeEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("requestCheckService")
public class RequestCheckService {

    private static final Logger log = LoggerFactory.getLogger(RequestCheckService.class);

    @Resource
    private StoreDas payStoreDas;

    @Resource
    private AppDas payAppsDas;
    
    
    @Resource
    private AppPaytypeDas appPaytypeDas;

    /**
     * 校验商户、应用、支付方式
     *
     * @throws ApiException
     */
    public void validateBaseRequest(PayRequest request) throws ApiException, VerifyException {
        // The map is used only to see whether payTypeId was supplied and to read its value. When
        // that key is absent, the whole pay-type check is skipped.
        Map<String, String> requestMap = request.bean2Map();
        StoreEo store = payStoreDas.selectByLogicKey(request.getStoreId());
        if (null == store) {
            log.error("商户不存在，下单失败。");
            throw new ApiException("INVALID_STORE_ID", ErrorCode.getErrorMsg("INVALID_STORE_ID"));
        }

        AppEo payapps = payAppsDas.selectByLogicKey(request.getAppId());
        if (null == payapps) {
            log.error("应用不存在，下单失败。");
            throw new ApiException("INVALID_APP_ID", ErrorCode.getErrorMsg("INVALID_APP_ID"));
        }
        StringBuffer sbPayType = new StringBuffer();
        StringBuffer sbPayPartner = new StringBuffer();
        if (requestMap.containsKey("payTypeId")) {
            // The query example is scoped by the app's code, tenant and instance, so a grant that
            // belongs to another app or tenant does not match.
            AppPaytypeEo payTypeEo = new AppPaytypeEo();
            payTypeEo.setAppCode(payapps.getCode());
            payTypeEo.setPayType(requestMap.get("payTypeId"));
            payTypeEo.setTenantId(payapps.getTenantId());
            payTypeEo.setInstanceId(payapps.getInstanceId());
            List<AppPaytypeEo> select = appPaytypeDas.select(payTypeEo);
            // Having no matching grant is reported with the same INVALID_APP_ID code as a missing
            // app.
            if(select.size() <= 0) {
                log.error("应用没有该支付方式的权限。");
                throw new ApiException("INVALID_APP_ID", ErrorCode.getErrorMsg("INVALID_APP_ID"));
            }
            
            // Builds comma-terminated lists of the matched rows' pay types and partner codes; for
            // example, rows with pay types WX and ALI give "WX,ALI,".
            Iterator<AppPaytypeEo> payTypeIterator = select.iterator();
            while(payTypeIterator.hasNext()) {
                AppPaytypeEo pay = payTypeIterator.next();
                sbPayType.append(pay.getPayType()+",");
                sbPayPartner.append(pay.getPartnerCode()+",");
            }
            // The requested id passes if it appears anywhere inside that joined pay-type string.
            if (StringUtils.isBlank(sbPayType.toString()) || !sbPayType.toString().contains(requestMap.get("payTypeId"))) {
                log.error("支付方式未授权");
                throw new ApiException("SERVICE_UNAUTHORIZED", "支付方式未授权");
            }
        }
    }

    
}
