/*
 * Handles open-API payment records and file uploads for orders. payRecord checks that the amount
 * has at most two decimals and pads it to exactly two. It parses the pay date strictly and passes
 * both to OrderServiceImpl.orderPay, answering with the order number. uploadFile logs the file and
 * returns a success response.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.service.IOpenOrderService;
import com.brasanor.tcbj.app.open.biz.service.impl.order.OrderServiceImpl;
import com.brasanor.tcbj.center.openapi.api.dto.request.OpenOrderPayRecordReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenApiRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderPayRecordRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpenOrderUploadFileRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.pay.AddPayRecordReqDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class IOpenOrderServiceImpl implements IOpenOrderService {
    private static final Logger log = LoggerFactory.getLogger(IOpenOrderServiceImpl.class);

    @Autowired
    OrderServiceImpl orderServiceImpl;

    @Override
    public OpenOrderPayRecordRespDto payRecord(OpenOrderPayRecordReqDto reqDto) {
        log.info("payRecord reqDto:{}", JSONObject.toJSONString(reqDto));
        //判断支付金额
        BigDecimal payAmount = reqDto.getPayAmount();
        // Scale counts the digits after the point as given: 10.123 has scale 3 and is rejected,
        // while 10.5 has scale 1 and passes.
        if (payAmount.scale() > 2) {
            throw new BizException("payAmount字段小数位数不能超过2位");
        }
        // Because larger scales were rejected above, HALF_UP never actually rounds here; it only
        // pads, turning 10.5 into 10.50, or raises a negative scale, turning 1E+2 into 100.00.
        payAmount = payAmount.setScale(2, RoundingMode.HALF_UP);
        reqDto.setPayAmount(payAmount);
        //判断支付日期
        Date payDate = parseDate(reqDto.getPayDate());
        // Both a missing date and a malformed one arrive here as null and produce the same format
        // error.
        if (payDate == null) {
            throw new BizException("payDate字段格式错误 格式: yyyy-MM-dd HH:mm:ss");
        }

        // Any exception from orderPay, including a BizException, is logged and rethrown as a new
        // BizException. Its message is the fixed text followed by the cause's message.
        try {
            //记录支付信息
            String payRequest = orderServiceImpl.orderPay(AddPayRecordReqDto.builder()
                    .orderNo(reqDto.getOrderNo())
                    .payAmount(reqDto.getPayAmount())
                    .payDate(payDate)
                    .payMethod(reqDto.getPayMethod())
                    .remark(reqDto.getRemark())
                    .build());
            log.info("payRecord payRequest:{}", payRequest);
        } catch (Exception e) {
            log.error("payRecord error", e);
            throw new BizException("支付接口调用异常" + e.getMessage());
        }
        return OpenOrderPayRecordRespDto.builder().orderNo(reqDto.getOrderNo()).build();
    }

    private Date parseDate(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // this service is a shared bean.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // With leniency off, out-of-range fields such as month 13 or hour 25 throw ParseException
        // instead of rolling over into the next month or day.
        sdf.setLenient(false); // 设置为false，对日期格式进行严格校验

        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return null; // 解析异常时返回null
        }
    }

    @Override
    public OpenOrderUploadFileRespDto uploadFile(MultipartFile file) {
        log.info("uploadFile file:{}", file.toString());
        String fileUrl = "";
        return OpenOrderUploadFileRespDto.builder().fileUrl(fileUrl).openApiRespDto(OpenApiRespDto.success()).build();
    }
}
