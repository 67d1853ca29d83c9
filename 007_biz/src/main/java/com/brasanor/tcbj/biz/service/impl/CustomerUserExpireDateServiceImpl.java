/*
 * Disables expired staff and expired small-B customers in one pass. Expired employees from
 * EmployeeDas are passed one by one to customerSalesmanService.employeeExpired along with today's
 * date string. Expired customers from CsCustomerDas are then set to the expire status through the
 * remote customer API. A failure for one customer is logged and sent as an alert through
 * dingdingSender to the phones in apiNoticeConfig's common list.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.biz.config.ApiNoticeConfig;
import com.brasanor.tcbj.biz.service.ICustomerSalesmanService;
import com.brasanor.tcbj.biz.service.ICustomerUserExpireDateService;
import com.brasanor.tcbj.biz.utils.DingdingSender;
import com.brasanor.tcbj.dao.das.CsCustomerDas;
import com.brasanor.tcbj.dao.das.EmployeeDas;
import com.brasanor.tcbj.dao.eo.CsCustomerEo;
import com.brasanor.tcbj.dao.vo.ExpireEmployeeRespVo;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CustomerUserExpireDateServiceImpl implements ICustomerUserExpireDateService {
    /**
     * 日志
     */
    private static Logger logger = LoggerFactory.getLogger(CustomerUserExpireDateServiceImpl.class);

    /**
     * 客户过期状态ID
     */
    private static final Long CUSTOMER_STATUS_ID_EXPIRE = 1256288052502004816L;

    private static Integer limitCount = 1000;

    @Resource
    private CsCustomerDas customerDas;
    @Resource
    private ICustomerExtThreeApi customerExtThreeApi;
    @Resource
    private EmployeeDas employeeDas;
    @Resource
    private ICustomerSalesmanService customerSalesmanService;
    @Resource
    private DingdingSender dingdingSender;
    @Resource
    private ApiNoticeConfig apiNoticeConfig;

    /**
     * Expired employees are handled first, then expired small-B customers. An exception for one
     * employee is logged and the remaining employees and customers are still processed.
     * Nothing is thrown to the caller.
     */
    @Override
    public void expireDate() {
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The date string is computed once before both loops, so every employee handled and every
        // log line in this run shares the same day even if the run crosses midnight.
        String dateStr = format.format(curDate);
        try {
            //处理过期人员
            List<ExpireEmployeeRespVo> expireEmployeeList = employeeDas.getExpiredEmployeeInfo();
            logger.info("过期需禁用的人员为:{}", expireEmployeeList);
            // A null or empty employee list skips only this block; the expired-customer step below
            // still runs.
            if(CollectionUtils.isNotEmpty(expireEmployeeList)){
                List<String> salesManCodes = new ArrayList<>();
                for(ExpireEmployeeRespVo employeeRespVo:expireEmployeeList){
                    try {
                        customerSalesmanService.employeeExpired(employeeRespVo,dateStr);
                    } catch (Exception e) {
                        logger.error("禁用过期人员异常:{}", JSON.toJSONString(employeeRespVo), e);
                    }
                }
            }
            //处理过期小B客户
            List<CsCustomerEo> expireCustomerList = customerDas.queryExpiredCustomer();
            // The early return happens after the employee step, so expired employees are still
            // processed on days with no expired customers.
            if (CollectionUtils.isEmpty(expireCustomerList)) {
                logger.info( "{}-无需要过期禁用的小B客户", dateStr);
                return;
            }
            logger.info( "{}-过期需禁用的小B客户为:{}", dateStr, expireCustomerList);
            for (CsCustomerEo customerEo : expireCustomerList) {
                try {
                    logger.info("开始禁用过期用户:{}", customerEo);
                    // The response goes through RestResponseHelper.extractData, and anything
                    // thrown by it or by the remote call lands in the catch below, which skips
                    // only this customer.
                    RestResponseHelper.extractData(customerExtThreeApi.updateCustomerStatus(customerEo.getId(), CUSTOMER_STATUS_ID_EXPIRE));
                    logger.info("成功禁用过期用户:{}", customerEo);
                } catch (Exception e) {
                    // The alert text carries the customer as JSON plus the exception message, so
                    // the same text is both logged and sent.
                    String str = "禁用过期用户异常:" + JSON.toJSONString(customerEo) + ",异常信息为:" + e.getMessage();
                    logger.info(str);
                    DingdingSender.SendDingDingMsgReqDto msgReqDto = new DingdingSender.SendDingDingMsgReqDto();
                    msgReqDto.setRemindPhones(apiNoticeConfig.getCommonList());
                    msgReqDto.setRemindType(1);
                    msgReqDto.setSendMessage(str);
                    dingdingSender.sendMessage(msgReqDto);
                    e.printStackTrace();

                }
            }
        } catch (Exception e) {
            // This outer catch covers the two DAS queries. If either of them throws, the steps
            // after it are not run in this pass.
            logger.error("执行过期禁用客户和人员异常", e);
            e.printStackTrace();
        }
    }

}
