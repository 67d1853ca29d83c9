/*
 * Builds per-day, per-physical-warehouse counts and volumes of shipped or unshipped orders for the
 * last 30 days, across four order kinds. Both public entry points call one shared routine and
 * differ only in the status flag they pass. That routine sets the request's day window to 30, asks
 * the DAS once per order kind with status lists chosen by the flag, and turns each result into a
 * map keyed by date string plus warehouse code. It then walks back one day at a time from today,
 * making one row per warehouse per day and filling it from the four maps. The key built in
 * listToMap must match the key built in the loop.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.request.HomeStatisticsDeliverReqDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverOrderRespDto;
import com.brasanor.tcbj.api.dto.response.HomeStatisticsDeliverRespDto;
import com.brasanor.tcbj.biz.service.IHomeStatisticsReportService;
import com.brasanor.tcbj.dao.das.HomeStatisticsReportDas;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class HomeStatisticsReportServiceImpl implements IHomeStatisticsReportService {
    private static final Logger logger = LoggerFactory.getLogger(HomeStatisticsReportServiceImpl.class);


    /**
     * Used both as the request's day window and as the number of days the result loop produces, so
     * changing it changes both together.
     */
    private final Integer DELIVER_STATISTICS_DAY = 30;
    private final String DELIVER = "DELIVER";
    private final String NOT_DELIVER = "NOT_DELIVER";

    /**
     * Only its pattern is read; each call builds its own SimpleDateFormat from it, because
     * SimpleDateFormat keeps mutable state and this service is a shared bean.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Resource
    private HomeStatisticsReportDas homeStatisticsReportDas;

    @Override
    public List<HomeStatisticsDeliverRespDto> queryDeliverStatistics(HomeStatisticsDeliverReqDto reqDto) {
        logger.info("已发货情况统计：{}", JSON.toJSONString(reqDto));
        // Same routine as the not-shipped query; only the DELIVER flag differs.
        return queryDeliverStatisticsBase(reqDto, DELIVER);
    }

    @Override
    public List<HomeStatisticsDeliverRespDto> queryNotDeliverStatistics(HomeStatisticsDeliverReqDto reqDto) {
        logger.info("未发货情况统计：{}", JSON.toJSONString(reqDto));
        return queryDeliverStatisticsBase(reqDto, NOT_DELIVER);
    }

    /**
     * The request is changed in place (its statistics day is overwritten), so the caller's DTO
     * carries the value 30 afterwards.
     */
    private List<HomeStatisticsDeliverRespDto> queryDeliverStatisticsBase(HomeStatisticsDeliverReqDto reqDto, String deliverStatus) {
        logger.info("queryDeliverStatisticsBase核心逻辑：{}", JSON.toJSONString(reqDto));
        // 默认选择最近30天的日期
        reqDto.setStatisticsDay(DELIVER_STATISTICS_DAY);


        // 分别计算：销售单、调拨单、营养家单、其他出库单
        Map<String, HomeStatisticsDeliverOrderRespDto> saleOrderMap = queryDeliverStatisticsForSaleOrder(reqDto, deliverStatus);
        // Each of the four lookups is a separate DAS query; a kind with no rows gives an empty
        // map, so its fields stay unset for every row.
        Map<String, HomeStatisticsDeliverOrderRespDto> transferOrderMap = queryDeliverStatisticsForTransferOrder(reqDto, deliverStatus);
        Map<String, HomeStatisticsDeliverOrderRespDto> nutritionOrderMap = queryDeliverStatisticsForNutritionOrder(reqDto, deliverStatus);
        Map<String, HomeStatisticsDeliverOrderRespDto> otherOutOrderMap = queryDeliverStatisticsForOtherOutOrder(reqDto, deliverStatus);

        // 按日期填充数据(倒序)
        // 当天，累计计算前30天
        int day = DELIVER_STATISTICS_DAY;
        List<HomeStatisticsDeliverRespDto> resultList = new ArrayList<>();
        // Starts at the current moment, so the first date formatted is today.
        Calendar cal = Calendar.getInstance();
        // A per-call copy of the shared pattern.
        SimpleDateFormat dayFormat = new SimpleDateFormat(format.toPattern());
        for (int i = 0; i < day; i++) {
            String date = dayFormat.format(cal.getTime());
            // Stepping back happens after formatting, so 30 iterations give today and the 29 days
            // before it, newest first.
            cal.add(Calendar.DATE, -1);
            // The warehouse code list must be non-null; if it is empty, every day yields no rows
            // and the result is empty.
            List<HomeStatisticsDeliverRespDto> collect = reqDto.getPhysicsWarehouseCodeList().stream().map(code -> {
                HomeStatisticsDeliverRespDto respDto = new HomeStatisticsDeliverRespDto();
                respDto.setDate(date);
                respDto.setPhysicsWarehouseCode(code);

                // Date string directly followed by the code with no separator, the same
                // concatenation listToMap uses, so a DAS row is found only if its date uses the
                // same yyyy-MM-dd text.
                String key = respDto.getDate() + respDto.getPhysicsWarehouseCode();
                HomeStatisticsDeliverOrderRespDto saleStatistics = saleOrderMap.get(key);
                // A missing map entry leaves this kind's number and volume unset on the row rather
                // than set to zero.
                if (ObjectUtils.isNotEmpty(saleStatistics)) {
                    respDto.setSaleOrderNum(saleStatistics.getNum());
                    // Volume is rounded to a whole number half-up, so 12.5 becomes 13 and 12.49
                    // becomes 12.
                    respDto.setSaleOrderVolume(saleStatistics.getVolume().setScale(0, RoundingMode.HALF_UP));
                }

                HomeStatisticsDeliverOrderRespDto transferStatistics = transferOrderMap.get(key);
                if (ObjectUtils.isNotEmpty(transferStatistics)) {
                    respDto.setTransferOrderNum(transferStatistics.getNum());
                    respDto.setTransferOrderVolume(transferStatistics.getVolume().setScale(0, RoundingMode.HALF_UP));
                }
                HomeStatisticsDeliverOrderRespDto nutritionStatistics = nutritionOrderMap.get(key);
                if (ObjectUtils.isNotEmpty(nutritionStatistics)) {
                    respDto.setNutritionOrderNum(nutritionStatistics.getNum());
                    respDto.setNutritionOrderVolume(nutritionStatistics.getVolume().setScale(0, RoundingMode.HALF_UP));
                }
                HomeStatisticsDeliverOrderRespDto otherOutStatistics = otherOutOrderMap.get(key);
                if (ObjectUtils.isNotEmpty(otherOutStatistics)) {
                    respDto.setOtherOrderNum(otherOutStatistics.getNum());
                    respDto.setOtherOrderVolume(otherOutStatistics.getVolume().setScale(0, RoundingMode.HALF_UP));
                }
                return respDto;
            }).collect(Collectors.toList());
            // Rows for one day are appended together in warehouse list order, so the final list is
            // grouped by day, newest day first.
            resultList.addAll(collect);
        }

        return resultList;
    }

    /**
     * For shipped orders only the status list is used and the second status stays null; for
     * unshipped orders a second status is passed to the DAS as well.
     */
    private Map<String, HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForSaleOrder(HomeStatisticsDeliverReqDto reqDto, String deliverStatus) {
        logger.info("销售单发货、未发货情况统计查询：{}，{}", JSON.toJSONString(reqDto), deliverStatus);
        List<String> orderStatusList = new ArrayList<>();
        String secondOrderStatus = null;
        // Any flag other than DELIVER is treated as not shipped.
        if (deliverStatus.equals(DELIVER)) {
            // 已完成、已签收
            orderStatusList.add("COMPLETE");
            orderStatusList.add("RECEIVED");
        } else {
            // 待发货-锁定未指定
            orderStatusList.add("LOCK_UN_DELIVERY");
            // 待发货
            orderStatusList.add("WAIT_DELIVERY");
            // 待选品
            secondOrderStatus = "WAIT_PICK_LOCK_UN_APPOINT";
        }

        List<HomeStatisticsDeliverOrderRespDto> list = homeStatisticsReportDas.queryDeliverStatisticsForSaleOrder(reqDto, orderStatusList, secondOrderStatus);
        return listToMap(list);
    }

    /**
     * Transfer orders use lower-case status codes, unlike the sale and nutrition kinds, and pass
     * no second status.
     */
    public Map<String, HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForTransferOrder(HomeStatisticsDeliverReqDto reqDto, String deliverStatus) {
        logger.info("调拨单发货、未发货情况统计查询：{}，{}", JSON.toJSONString(reqDto), deliverStatus);
        List<String> orderStatusList = new ArrayList<>();
        if (deliverStatus.equals(DELIVER)) {
            // 已发货、待收货、已完成、已挂起
            orderStatusList.add("delivered");
            orderStatusList.add("wait_receive");
            orderStatusList.add("finish");
            orderStatusList.add("hang_up");
        } else {
            // 待发货
            orderStatusList.add("wait_delivery");
        }
        List<HomeStatisticsDeliverOrderRespDto> list = homeStatisticsReportDas.queryDeliverStatisticsForTransferOrder(reqDto, orderStatusList);
        return listToMap(list);
    }

    /**
     * Same status codes as the sale order kind, but with no second status.
     */
    public Map<String, HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForNutritionOrder(HomeStatisticsDeliverReqDto reqDto, String deliverStatus) {
        logger.info("营养家单发货、未发货情况统计查询：{}，{}", JSON.toJSONString(reqDto), deliverStatus);
        List<String> orderStatusList = new ArrayList<>();
        if (deliverStatus.equals(DELIVER)) {
            // 已完成、已收货
            orderStatusList.add("COMPLETE");
            orderStatusList.add("RECEIVED");
        } else {
            // 待发货-锁定未指定
            orderStatusList.add("LOCK_UN_DELIVERY");
            // 待发货
            orderStatusList.add("WAIT_DELIVERY");
        }
        List<HomeStatisticsDeliverOrderRespDto> list = homeStatisticsReportDas.queryDeliverStatisticsForNutritionOrder(reqDto, orderStatusList);
        return listToMap(list);
    }

    /**
     * Other outbound orders get two status lists, one for their own statuses and one for sale
     * order statuses, plus the same optional second status as the sale order query.
     */
    public Map<String, HomeStatisticsDeliverOrderRespDto> queryDeliverStatisticsForOtherOutOrder(HomeStatisticsDeliverReqDto reqDto, String deliverStatus) {
        logger.info("其他出库单发货、未发货情况统计查询：{}，{}", JSON.toJSONString(reqDto), deliverStatus);
        List<String> otherOrderStatusList = new ArrayList<>();
        List<String> saleOrderStatusList = new ArrayList<>();
        String secondOrderStatus = null;
        if (deliverStatus.equals(DELIVER)) {
            // 完成
            otherOrderStatusList.add("finish");

            // 销售单--已完成、已收货
            saleOrderStatusList.add("COMPLETE");
            saleOrderStatusList.add("RECEIVED");
        } else {
            // 待出库
            otherOrderStatusList.add("wait_out");

            // 销售单--待发货-锁定未指定、待发货
            saleOrderStatusList.add("LOCK_UN_DELIVERY");
            saleOrderStatusList.add("WAIT_DELIVERY");
            // 待选品
            secondOrderStatus = "WAIT_PICK_LOCK_UN_APPOINT";
        }

        List<HomeStatisticsDeliverOrderRespDto> list = homeStatisticsReportDas.queryDeliverStatisticsForOtherOutOrder(reqDto, otherOrderStatusList, saleOrderStatusList, secondOrderStatus);
        return listToMap(list);
    }

    /**
     * A null or empty list gives an empty map, so the loop's lookups return null and the fill
     * steps are skipped.
     */
    private Map<String, HomeStatisticsDeliverOrderRespDto> listToMap(List<HomeStatisticsDeliverOrderRespDto> list) {
        Map<String, HomeStatisticsDeliverOrderRespDto> respDtoMap = new HashMap<>();

        if (CollectionUtil.isNotEmpty(list)) {
            // If two rows share the same date and warehouse, the first one is kept and the later
            // ones are dropped instead of throwing on the duplicate key.
            respDtoMap = list.stream().collect(Collectors.toMap(dto -> dto.getDate() + dto.getPhysicsWarehouseCode(), Function.identity(), (k1, k2) -> k1));
        }
        return respDtoMap;
    }

}
