/*
 * Fetches nutrition order summaries from the collect API and pushes each one to EAS as an
 * other-issue bill. It then writes the returned EAS order number back onto that summary's sale
 * orders. Summaries are processed one at a time, and failures are logged rather than thrown, so
 * one failure does not stop the rest. The response message only reports whether there was data,
 * not how many pushes succeeded.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.INutritionCollectApi;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;
import com.brasanor.tcbj.app.open.biz.service.INutritionistService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalOutEasApi;
import com.brasanor.tcbj.center.openapi.common.eas.dto.Bill;
import com.brasanor.tcbj.center.openapi.common.eas.dto.BillEntry;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASOrderBaseResult;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class NutritionistServiceImpl implements INutritionistService {
    private static final Logger logger = LoggerFactory.getLogger(NutritionistServiceImpl.class);

    @Resource
    private INutritionCollectApi nutritionCollectApi;

    @Resource(name = "externalOutEasRest")
    private IExternalOutEasApi externalOutEasRest;

    @Resource
    private ISaleOrderApi saleOrderApi;

    @Override
    public RestResponse<String> nutritionOrderCollectToEas(NutritionCollectReqDto reqDto) {
        logger.info("nutritionOrderCollectToEas营养家单据汇总推送EAS：{}", JSON.toJSONString(reqDto));

        List<NutritionOrderCollectRespDto> execute = RestResponseHelper.extractData(nutritionCollectApi.execute(reqDto));
        if (CollectionUtil.isEmpty(execute)) {
            logger.info("无汇总数据");
            // With no summaries, nothing is pushed and a message response is returned.
            return new RestResponse<>("无汇总数据");
        }
        logger.info("汇总数据：{}", JSON.toJSONString(execute));
        execute.forEach(e -> {
            logger.info("汇总数据，推送EAS：{}", JSON.toJSONString(e));
            // Reset for each summary; it stays null if the EAS request throws, which sends the
            // write-back step into its error branch.
            EASOrderBaseResult result = null;
            try {
                // 转换为EAS 封装
                Bill bill = new Bill();
                // Copies same-named properties onto the bill. The entry list is converted
                // separately because its element type differs.
                BeanUtils.copyProperties(e, bill);
                List<BillEntry> entries = new ArrayList<>();
                CubeBeanUtils.copyCollection(entries, e.getEntrys(), BillEntry.class);
                bill.setEntrys(entries);
                // 请求EAS
                EASBillReqDto easBillReqDto = new EASBillReqDto();
                // EAS is asked to submit and audit the bill automatically.
                easBillReqDto.setAutoSubmit(true);
                easBillReqDto.setAutoAudit(true);
                // Each request carries exactly one bill.
                easBillReqDto.setOtherIssueBills(Lists.newArrayList(bill));
                result = RestResponseHelper.extractData(externalOutEasRest.otherOut(easBillReqDto));
            } catch (Exception easException) {
                logger.error("请求EAS失败");
                logger.error(easException.getMessage(), easException);
            }
            try {
                // 返回结果处理
                if (ObjectUtil.isNotEmpty(result) && ObjectUtil.isNotEmpty(result.getOrderNum())) {
                    RestResponseHelper.extractData(saleOrderApi.updateEasOutOrderNo(e.getSaleOrderNoList(), result.getOrderNum()));
                } else {
                    logger.error("结果为空");
                }
            } catch (Exception saveException) {
                logger.error("执行成功保存EAS单号异常");
                logger.error(saveException.getMessage(), saveException);
            }
        });

        // Returned even if every push or write-back failed.
        return new RestResponse<>("执行完毕");
    }
}
