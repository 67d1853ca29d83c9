/*
 * Builds summary bills from sale orders in a required time window: rows from saleOrderDas are
 * grouped by platform parent order number, and each group becomes one NutritionOrderCollectRespDto
 * with one detail entry per row. Header fields come from the first row of the group. The remark
 * comes from a separately queried parent platform order. Source sale order numbers are merged and
 * de-duplicated per group by disposeSaleOrderNos before the groups are turned into bills.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.constant.pcp.ExternalDispatchBaseEnum;
import com.brasanor.cube.component.track.commons.vo.pcp.ExternalDispatchBaseVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionCollectRespDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectDetailRespDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;
import com.brasanor.tcbj.biz.service.INutritionCollectService;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASBillReqDto;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class NutritionCollectServiceImpl implements INutritionCollectService {
    private Logger logger = LoggerFactory.getLogger(NutritionCollectServiceImpl.class);

    /**
     * Default order types, used only when the request names none; the array is cloned so the list
     * handed to the request is not backed by this field.
     */
    private final String[] orderTypes = {SaleOrderTypeEnum.ACTIVITY_ORDER.getType(),
            SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType(), SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType()};

    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public List<NutritionOrderCollectRespDto> execute(NutritionCollectReqDto reqDto) {
        logger.info("营养家汇总查询：{}", JSON.toJSONString(reqDto));
        // ObjectUtil.isEmpty counts both null and an empty string as missing, so both bounds must
        // carry a value or a BizException with code -1 is thrown.
        if (ObjectUtil.isEmpty(reqDto.getStartTime()) || ObjectUtil.isEmpty(reqDto.getEndTime())) {
            throw new BizException("-1", "时间范围必填");
        }
        //order_type
        if (CollectionUtil.isEmpty(reqDto.getOrderTypes())) {
            // The request itself is changed so that the DAS query below sees the default types.
            reqDto.setOrderTypes(Arrays.asList(orderTypes.clone()));
        }
        List<NutritionCollectRespDto> nutritionCollectRespList = saleOrderDas.nutritionCollectList(reqDto);
        // With no matching rows the method returns null rather than an empty list, so callers must
        // handle null.
        if (CollectionUtil.isEmpty(nutritionCollectRespList)) {
            logger.info("无汇总数据");
            return null;
        }

        //分组
        Map<String, List<NutritionCollectRespDto>> collect = nutritionCollectRespList.stream().
                collect(Collectors.groupingBy(NutritionCollectRespDto::getPlatformParentOrderNo));

        //查询父总销售单号
        List<NutritionCollectRespDto> platformOrderList = saleOrderDas.queryPlatformOrderList(new ArrayList<>(collect.keySet()));
        //根据平台订单号处理
        Map<String, NutritionCollectRespDto> parentPlatformOrderMap = new HashMap<>();
        // If no parent platform orders are found the map stays empty, and every parent lookup
        // below yields null.
        if(CollectionUtil.isNotEmpty(platformOrderList)){
            // Should two rows share a platform order number, the merge function keeps the later
            // one.
            parentPlatformOrderMap =  platformOrderList.stream().collect(Collectors.toMap(NutritionCollectRespDto::getPlatformOrderNo,
                                                                         Function.identity(), (a1, a2) -> a2));
        }

        // Built from the same grouping before the loop, so each bill can look up its merged source
        // order numbers by group key.
        Map<String, List<String>> saleOrderMap = disposeSaleOrderNos(collect);

        List<NutritionOrderCollectRespDto> bills = new ArrayList<>();
        // The lambda needs an effectively final reference, and parentPlatformOrderMap is
        // reassigned above.
        Map<String, NutritionCollectRespDto> finalParentPlatformOrderMap = parentPlatformOrderMap;
        // The groups come from a HashMap, so the bills are not returned in any set order.
        collect.forEach((key, value) -> {
            NutritionCollectRespDto parent = finalParentPlatformOrderMap.get(key);
            // Groups from groupingBy are never empty, so the first row is always present and
            // supplies the header fields.
            NutritionCollectRespDto dto = value.get(0);
            NutritionOrderCollectRespDto bill = new NutritionOrderCollectRespDto();
            try {
                // The seq joins the parent order number, an underscore and the start time
                // reformatted as yyyyMMdd, so the time of day is dropped.
                bill.setSeq(buildNo(dto.getPlatformParentOrderNo(), reqDto.getStartTime()));
            } catch (Exception e) {
                // Any failure while building the seq, such as a start time not in yyyy-MM-dd
                // HH:mm:ss form, is turned into a BizException with code -1.
                throw new BizException("-1", "生成seq单号异常");
            }
            // SimpleDateFormat is created per group, and the detail entries of the same group
            // reuse it.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            bill.setBizDate(simpleDateFormat.format(dto.getCreateTime()));
            bill.setStorageOrgUnit(dto.getStorageOrgUnit());
            bill.setDescription(dto.getRemark());
            bill.setAddress(dto.getReceiveAddress());
            bill.setTell(dto.getReceivePhone());
            bill.setLinkMan(dto.getReceiveName());
            bill.setTransactionType("TC011");
            // The description is the parent order's remark when a parent was found, otherwise an
            // empty string.
            bill.setDescription(ObjectUtil.isNotEmpty(parent) ? parent.getRemark() : "");
            bill.setAddress("总单");
            bill.setLinkMan("总单");
            bill.setTell("4000916916");
            bill.setCostCenterOrgUnit("0110010300");
            Map<String, String> map = new HashMap<>();
            // extendsJsonMap holds a JSON object with the single key pcpNumber set to the seq.
            map.put("pcpNumber", bill.getSeq());
            bill.setExtendsJsonMap(JSON.toJSONString(map));
            //源销售单号
            bill.setSaleOrderNoList(saleOrderMap.get(key));
            List<NutritionOrderCollectDetailRespDto> entries = new ArrayList<>();
            value.forEach(detail -> {
                NutritionOrderCollectDetailRespDto billEntry = new NutritionOrderCollectDetailRespDto();
                // Production and expiry dates are formatted only when present, and stay null
                // otherwise.
                billEntry.setMfg(detail.getMfg() != null ? simpleDateFormat.format(detail.getMfg()) : null);
                billEntry.setExp(detail.getExp() != null ? simpleDateFormat.format(detail.getExp()) : null);
                billEntry.setLot(detail.getBatch());
                // A missing or empty quantity becomes 0, and baseQty on the next line copies the
                // same value.
                billEntry.setQty(ObjectUtil.isEmpty(detail.getQuantity()) ? 0 : detail.getQuantity().longValue());
                billEntry.setBaseQty(billEntry.getQty());
                // The warehouse is taken from the group's first row, so every entry of one bill
                // shares it.
                billEntry.setWarehouse(dto.getWarehouseCode());
                billEntry.setMaterial(detail.getLongCode());
                entries.add(billEntry);
            });
            bill.setEntrys(entries);
            bills.add(bill);
        });

        return bills;
    }

    private void send(EASBillReqDto easBillReqDto) {
        logger.info("汇总数据推送至EAS请求服务：{}", JSON.toJSONString(easBillReqDto));
        ExternalDispatchBaseVo baseVo = new ExternalDispatchBaseVo();
        baseVo.setExternalDispatchBaseEnum(ExternalDispatchBaseEnum.API_EAS010);
        baseVo.setData(easBillReqDto);

        logger.info("发送内容：{}", JSON.toJSONString(baseVo, new PascalNameFilter()));
        commonsMqService.sendSingleMessage(ExternalDispatchBaseEnum.API_EAS010.getTopicKey(),
                ExternalDispatchBaseEnum.API_EAS010.getTagKey(), JSON.toJSONString(baseVo));
    }

    /**
     * The source date must match yyyy-MM-dd HH:mm:ss, otherwise parse throws ParseException.
     */
    private String buildNo(String no, String date) throws ParseException {
        logger.info("生成seq单号：{}=={}", no, date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormatNo = new SimpleDateFormat("yyyyMMdd");
        return no + "_" + simpleDateFormatNo.format(simpleDateFormat.parse(date));
    }

    //处理源销售单号
    private Map<String, List<String>> disposeSaleOrderNos(Map<String, List<NutritionCollectRespDto>> collect) {
        // Maps each group key to the distinct sale order numbers gathered from all rows of that
        // group.
        Map<String, List<String>> result = new HashMap<>();
        collect.forEach((key, value) -> {
            List<String> orders = new ArrayList<>();
            value.forEach(v -> {
                // Each row holds a comma-separated list of sale order numbers.
                String[] split = v.getSaleOrderNos().split(",");
                orders.addAll(Arrays.asList(split));
            });
            // distinct keeps the first occurrence in order, so rows holding A,B and B,C give A, B,
            // C.
            result.put(key, orders.stream().distinct().collect(Collectors.toList()));
        });
        return result;
    }
}
