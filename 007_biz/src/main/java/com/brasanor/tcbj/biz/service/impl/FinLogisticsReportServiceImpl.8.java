package com.brasanor.tcbj.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDataTypeEnum;
import com.brasanor.tcbj.api.dto.request.CalculationDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.biz.factory.GateWayFactory;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.tcbj.biz.utils.LbsUtil;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Groups logistics report orders for merged shipping and rebuilds one priced record per merged
 * group.
 */
@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    /**
     * Greedy merge by location. Each order not yet taken starts a group and pulls in every untaken
     * order at the same coordinates or within confluentDistance of it. Distance is measured from
     * the group's first order only, so two members may lie farther apart than the limit. Input
     * order decides the groups. An order whose soleKey repeats an earlier one is skipped and
     * appears in no group.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateMergeExt(List<FinLogisticsReportDto> reportDtoList,BigDecimal confluentDistance){
        logger.info("物流费用报表根据距离合单 {},{}",confluentDistance,JSON.toJSONString(reportDtoList));
        Map<String,List<FinLogisticsReportDto>> resultMap=new HashMap<>();
        List<String> alreadyMergeList=new ArrayList<>();
        for(FinLogisticsReportDto dto:reportDtoList){
            logger.info("calculateMergeExt处理单据 {}",JSON.toJSONString(dto));
            if(alreadyMergeList.contains(dto.soleKey())){
                logger.info("已合并，跳过");
                continue;
            }
            alreadyMergeList.add(dto.soleKey());
            List<FinLogisticsReportDto> list=new ArrayList<>();

            // 当前单据作为合单主单
            dto.setMergeRole(1);
            list.add(dto);

            for(FinLogisticsReportDto ot:reportDtoList){
                logger.info("calculateMergeExt对比单据 {}，{}",JSON.toJSONString(dto),JSON.toJSONString(ot));
                if(alreadyMergeList.contains(ot.soleKey())){
                    logger.info("已合并，跳过");
                    continue;
                }
                // getLngLat() is dereferenced here, so every order must carry non-null
                // coordinates. Identical strings match without calling LbsUtil.
                if(ot.getLngLat().equals(dto.getLngLat())||LbsUtil.distance(ot.getLngLat(),dto.getLngLat(),confluentDistance)){
                    // Marking the order now stops the outer loop from starting a group with it
                    // later.
                    alreadyMergeList.add(ot.soleKey());
                    ot.setMergeRole(2);
                    list.add(ot);
                }
            }
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            resultMap.put(mergeCode,list);
        }
        return resultMap;
    }

    /**
     * Same greedy pass as calculateMergeExt, but an order joins only when its transport code
     * matches the first order's. Objects.equals puts all null transport codes into one group.
     * Repeated soleKeyNew values are dropped.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateMergeExtNew(List<FinLogisticsReportDto> reportDtoList,BigDecimal confluentDistance){
        logger.info("物流费用报表根据距离合单 {},{}",confluentDistance,JSON.toJSONString(reportDtoList));
        Map<String,List<FinLogisticsReportDto>> resultMap=new HashMap<>();
        List<String> alreadyMergeList=new ArrayList<>();
        for(FinLogisticsReportDto dto:reportDtoList){
            logger.info("calculateMergeExtNew处理单据 {}",JSON.toJSONString(dto));
            if(alreadyMergeList.contains(dto.soleKeyNew())){
                logger.info("已合并，跳过");
                continue;
            }
            alreadyMergeList.add(dto.soleKeyNew());
            List<FinLogisticsReportDto> list=new ArrayList<>();
            // 当前单据作为合单主单
            dto.setMergeRole(1);
            list.add(dto);

            for(FinLogisticsReportDto ot:reportDtoList){
                logger.info("calculateMergeExt对比单据 {}，{}",JSON.toJSONString(dto),JSON.toJSONString(ot));
                if(alreadyMergeList.contains(ot.soleKeyNew())){
                    logger.info("已合并，跳过");
                    continue;
                }
                if(Objects.equals(dto.getTransportCode(), ot.getTransportCode())){
                    alreadyMergeList.add(ot.soleKeyNew());
                    ot.setMergeRole(2);
                    list.add(ot);
                }
            }
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            resultMap.put(mergeCode,list);
        }
        return resultMap;
    }

    /**
     * Orders without coordinates go straight to SCATTERED. Both MERGE and SCATTERED keys are
     * always present, possibly with empty lists.
     */
    private Map<String,List<FinLogisticsReportDto>> calculateExt(List<FinLogisticsReportDto> reportDtos,BigDecimal confluentDistance) {
        List<FinLogisticsReportDto> list = new ArrayList<>();
        List<FinLogisticsReportDto> nonGroupList=new ArrayList<>();
        List<FinLogisticsReportDto> groupMapList=new ArrayList<>();
        for (FinLogisticsReportDto reportDto : reportDtos) {
            String lngLat = reportDto.getLngLat();
            if(StringUtils.isBlank(lngLat)){
                // 无经纬度的单据不参与合单
                nonGroupList.add(reportDto);
            }else {
                list.add(reportDto);
            }
        }
        if(CollectionUtil.isNotEmpty(list)){
            Set<String> mergedOrder = Sets.newHashSet();
            groupMapList=calculateExt(mergedOrder,list,groupMapList,confluentDistance);
            // The recursion always merges at least one order, so mergedOrder is non-empty whenever
            // list is. When every order was merged, no scattered pass is needed. Leftovers are
            // matched by outbound code, so an order sharing a merged order's code counts as
            // merged.
            if(CollectionUtil.isNotEmpty(mergedOrder)&&mergedOrder.size()!=list.size()){
                Set<String> outBoundCodes = groupMapList.stream().map(FinLogisticsReportDto::getOutboundCode).collect(Collectors.toSet());
                list.forEach(i->{
                   if(!outBoundCodes.contains(i.getOutboundCode())){
                       nonGroupList.add(i);
                   }
                });
            }
        }
        Map<String,List<FinLogisticsReportDto>> reportMapDto=new HashMap<>();
        reportMapDto.put(LogisticDataTypeEnum.MERGE.getCode(),groupMapList);
        reportMapDto.put(LogisticDataTypeEnum.SCATTERED.getCode(), nonGroupList);
        return reportMapDto;
    }

    /**
     * Picks one centre coordinate and merges every order within confluentDistance of it. It then
     * recurses on the orders outside that radius while more than one remains. Returns mergeList,
     * which is appended to in place.
     */
    private List<FinLogisticsReportDto> calculateExt(Set<String> mergedOrder,List<FinLogisticsReportDto> list,List<FinLogisticsReportDto> mergeList,BigDecimal confluentDistance){
        // Distinct coordinates are the candidate centres. groupingBy throws on a null key, so
        // blank coordinates must be filtered out first.
        Map<String, List<FinLogisticsReportDto>> map = list.stream().collect(Collectors.groupingBy(FinLogisticsReportDto::getLngLat));
        CalculationDto calculationDto=new CalculationDto();
        map.keySet().forEach(i->{
            List<FinLogisticsReportDto> temporaryMergeList= Lists.newArrayList();
            List<FinLogisticsReportDto> scatteredList= Lists.newArrayList();
            for(FinLogisticsReportDto dto: list){
                //起始地进行距离计算
                String lngLat = dto.getLngLat();
                if(Objects.equals(i,lngLat)){
                    temporaryMergeList.add(dto);
                }else {
                    boolean flag=LbsUtil.distance(i,lngLat,confluentDistance);
                    if(flag){
                        temporaryMergeList.add(dto);
                    }else {
                        scatteredList.add(dto);
                    }
                }
            }
            TwoTuple<List<FinLogisticsReportDto>,List<FinLogisticsReportDto>> twoTuple=new TwoTuple<>(temporaryMergeList,scatteredList);
            // The first centre visited is kept even when its group holds one order. A later centre
            // replaces it only with a group of at least two that is strictly larger. Keys come in
            // HashMap order, so ties depend on that order: group sizes 1, 3, 3 in visiting order
            // keep the first group of 3.
            if(calculationDto!=null&&calculationDto.getTwoTuple()!=null&&!CollectionUtil.isEmpty((Collection) calculationDto.getTwoTuple().getFirst())){
                int size = ((List) calculationDto.getTwoTuple().getFirst()).size();
                // 保留可合单数量最多的经纬度分组
                if(size<temporaryMergeList.size()&&temporaryMergeList.size()>=2){
                    calculationDto.setUniqueKey(i);
                    calculationDto.setTwoTuple(twoTuple);
                }
            }else{
                calculationDto.setUniqueKey(i);
                calculationDto.setTwoTuple(twoTuple);
            }
        });
        //合单数量合单key
        List<FinLogisticsReportDto> first = (List) calculationDto.getTwoTuple().getFirst();
        if(CollectionUtil.isNotEmpty(first)){
            // 单据合并 code
            String mergeCode= UUID.randomUUID().toString();
            first.forEach(a->{
                // Every order in the group gets the same merge code, but an outbound code already
                // in mergedOrder is not added to mergeList again.
                a.setMergeCode(mergeCode);
                if(!mergedOrder.contains(a.getOutboundCode())){
                    mergedOrder.add(a.getOutboundCode());
                    mergeList.add(a);
                }
            });
            List<FinLogisticsReportDto> second = (List) calculationDto.getTwoTuple().getSecond();
            // A single leftover is never merged here; the caller puts it in the scattered list.
            if(!CollectionUtil.isEmpty(second)&&second.size()>1){
                calculateExt(mergedOrder,second,mergeList,confluentDistance);
            }
            return mergeList;
        }
        return mergeList;
    }



    /**
     * 以第一条单据的经纬度为起点，按合单距离将单据分为合单、散单和异常三组
     */
    private Map<String,List<FinLogisticsReportDto>> calculate(List<FinLogisticsReportDto> reportDtos,BigDecimal confluentDistance){
        Map<String,List<FinLogisticsReportDto>> groupMap= new HashMap<>();
        //起始地进行距离计算
        String lngLat = (StringUtils.isNotEmpty(reportDtos.get(0).getLngLat())) ?
                                reportDtos.get(0).getLngLat() : null;
        // reportDtos must hold at least one element, because its first element is read before the
        // emptiness check. If the first order has no coordinates, only EXCEPTION_TYPE is put,
        // holding the whole list; otherwise all three keys are present.
        if(lngLat!= null) {
            if (CollectionUtils.isNotEmpty(reportDtos)) {
                List<FinLogisticsReportDto> groupList = new ArrayList<>();
                List<FinLogisticsReportDto> nonGroupList=new ArrayList<>();
                List<FinLogisticsReportDto> exceptionGroupList=new ArrayList<>();
                for(FinLogisticsReportDto dto: reportDtos){
                    // Coordinates are comma-separated number pairs; a value without a comma or
                    // with non-numeric parts throws here.
                    String[] al = lngLat.split(",");
                    if(StringUtils.isNotEmpty(dto.getLngLat())){
                        String[] bl = dto.getLngLat().split(",");
                        String result = LbsUtil.distance(Double.parseDouble(al[0]), Double.parseDouble(al[1]), Double.parseDouble(bl[0]), Double.parseDouble(bl[1]));
                        if(StringUtils.isNotEmpty(result)){
                            // A distance equal to the limit still merges: with a limit of 5 and a
                            // result of "5.0", compareTo gives 0.
                            int compareVal= new BigDecimal(result).compareTo(confluentDistance);
                            if(compareVal<=0){
                                groupList.add(dto);
                            }else {
                                nonGroupList.add(dto);
                            }
                        }else {
                            // An empty distance string counts as scattered, not as an exception.
                            nonGroupList.add(dto);
                        }
                    }else {
                        // Orders without coordinates go to the exception group rather than
                        // scattered.
                        exceptionGroupList.add(dto);
                    }
                }
                groupMap.put(LogisticDataTypeEnum.MERGE.getCode(),groupList);
                groupMap.put(LogisticDataTypeEnum.SCATTERED.getCode(),nonGroupList);
                groupMap.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(),exceptionGroupList);
            }
        }else {
            groupMap.put(LogisticDataTypeEnum.EXCEPTION_TYPE.getCode(),reportDtos);
        }
        return groupMap;
    }

    /**
     * 构造合单数据，汇总数量并重新计算运费
     * @param reportDtoList
     * @return
     */
    private FinLogisticsReportDto setAndReCalData(List<FinLogisticsReportDto> reportDtoList){
        // A null or empty list yields null instead of a merged record.
        if(CollectionUtil.isEmpty(reportDtoList)){
            return null;
        }
        FinLogisticsReportDto finLogisticsReportDto=new FinLogisticsReportDto();
        FinLogisticsReportDto reportDto = reportDtoList.get(0);
        // The merged record starts as a copy of the first order, with id cleared so it does not
        // carry that order's identity.
        BeanUtils.copyProperties(reportDto,finLogisticsReportDto);
        finLogisticsReportDto.setId(null);
        //物流合单重新计算物数量体积数
        BigDecimal totalBox = reportDtoList.stream().map(o -> o.getBox()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalBox(totalBox);
        BigDecimal totalVolume = reportDtoList.stream().map(o -> o.getVolume()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalVolume(totalVolume);
        BigDecimal totalWeight = reportDtoList.stream().map(o -> o.getWeight()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalWeight(totalWeight);
        finLogisticsReportDto.setBox(totalBox);
        finLogisticsReportDto.setVolume(totalVolume);
        finLogisticsReportDto.setWeight(totalWeight);
        //将合单前的价格清空
        finLogisticsReportDto.setOilPrice(null);
        finLogisticsReportDto.setTransportPrice(null);
        finLogisticsReportDto.setTransportAmount(null);
        finLogisticsReportDto.setMinCharge(null);
        finLogisticsReportDto.setDeliveryAmount(null);
        finLogisticsReportDto.setUnloadAmount(null);
        finLogisticsReportDto.setTotalTransportAmount(null);
        // These two charge modes skip the gateway; the merged record and every member get zero
        // amounts and zero share.
        if(Objects.equals(finLogisticsReportDto.getChargeMode(),"6")||Objects.equals(finLogisticsReportDto.getChargeMode(),"7")){
            finLogisticsReportDto.setTotalTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setShareAmount(BigDecimal.ZERO);
            reportDtoList.forEach(i->{
                i.setTotalTransportAmount(BigDecimal.ZERO);
                i.setTransportAmount(BigDecimal.ZERO);
                i.setShareAmount(BigDecimal.ZERO);
            });
        }else {
            // The calculator is chosen by charge mode and runs on the summed quantities, so the
            // totals must be set before this call.
            FinLogisticsReportDto mergeCalculationDto= GateWayFactory.getGateWayService(finLogisticsReportDto.getChargeMode()).execute(finLogisticsReportDto);
            finLogisticsReportDto.setTotalVolume((totalVolume==null)?BigDecimal.ZERO:totalVolume);
            finLogisticsReportDto.setTotalBox((totalBox==null)?BigDecimal.ZERO:totalBox);
            finLogisticsReportDto.setTotalWeight((totalWeight==null)?BigDecimal.ZERO:totalWeight);

            BigDecimal transportPrice = mergeCalculationDto.getTransportPrice();
            finLogisticsReportDto.setTransportPrice(null);
            finLogisticsReportDto.setTransportPrice(transportPrice);
            BigDecimal transportAmount = mergeCalculationDto.getTransportAmount();
            finLogisticsReportDto.setTransportAmount(null);
            finLogisticsReportDto.setTransportAmount(transportAmount);
            BigDecimal minCharge = mergeCalculationDto.getMinCharge();
            finLogisticsReportDto.setMinCharge(null);
            if(minCharge!=null){
                finLogisticsReportDto.setMinCharge(minCharge);
            }
            BigDecimal deliveryAmount = mergeCalculationDto.getDeliveryAmount();
            finLogisticsReportDto.setDeliveryAmount(null);
            if(deliveryAmount!=null){
                finLogisticsReportDto.setDeliveryAmount(deliveryAmount);
            }
            finLogisticsReportDto.setTotalTransportAmount(mergeCalculationDto.getTotalTransportAmount());
            BigDecimal unloadAmount = mergeCalculationDto.getUnloadAmount();
            finLogisticsReportDto.setUnloadAmount(null);
            finLogisticsReportDto.setUnloadAmount(unloadAmount);
            BigDecimal oilPrice = mergeCalculationDto.getOilPrice();
            finLogisticsReportDto.setOilPrice(null);
            finLogisticsReportDto.setOilPrice(oilPrice);
            BigDecimal specialAmount = mergeCalculationDto.getSpecialAmount();
            finLogisticsReportDto.setSpecialAmount(null);
            finLogisticsReportDto.setSpecialAmount(specialAmount);
            finLogisticsReportDto.setPieceVolume(mergeCalculationDto.getPieceVolume());
            // Called only after every amount is copied, so finLogisticsReportDto already holds the
            // recalculated values.
            calculationShareRatioAndAmount(reportDtoList,finLogisticsReportDto);
        }
        finLogisticsReportDto.setFinLogisticsReportDtos(reportDtoList);
        return finLogisticsReportDto;
    }

    /**
     * 构造合单数据，汇总数量并重新计算运费
     * @param reportDtoList
     * @return
     */
    private FinLogisticsReportDto setAndReCalDataNew(List<FinLogisticsReportDto> reportDtoList){

        // Same as setAndReCalData but without the empty check: an empty list throws at get(0).
        FinLogisticsReportDto finLogisticsReportDto=new FinLogisticsReportDto();
        FinLogisticsReportDto reportDto = reportDtoList.get(0);
        BeanUtils.copyProperties(reportDto,finLogisticsReportDto);
        finLogisticsReportDto.setId(null);
        //物流合单重新计算物数量体积数
        BigDecimal totalBox = reportDtoList.stream().map(o -> o.getBox()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalBox(totalBox);
        BigDecimal totalVolume = reportDtoList.stream().map(o -> o.getVolume()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalVolume(totalVolume);
        BigDecimal totalWeight = reportDtoList.stream().map(o -> o.getWeight()).reduce(BigDecimal.ZERO, BigDecimal::add);
        finLogisticsReportDto.setTotalWeight(totalWeight);
        finLogisticsReportDto.setBox(totalBox);
        finLogisticsReportDto.setVolume(totalVolume);
        finLogisticsReportDto.setWeight(totalWeight);
        //将合单前的价格清空
        finLogisticsReportDto.setOilPrice(null);
        finLogisticsReportDto.setTransportPrice(null);
        finLogisticsReportDto.setTransportAmount(null);
        finLogisticsReportDto.setMinCharge(null);
        finLogisticsReportDto.setDeliveryAmount(null);
        finLogisticsReportDto.setUnloadAmount(null);
        finLogisticsReportDto.setTotalTransportAmount(null);
        if(Objects.equals(finLogisticsReportDto.getChargeMode(),"6")||Objects.equals(finLogisticsReportDto.getChargeMode(),"7")){
            finLogisticsReportDto.setTotalTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setTransportAmount(BigDecimal.ZERO);
            finLogisticsReportDto.setShareAmount(BigDecimal.ZERO);
            reportDtoList.forEach(i->{
                i.setTotalTransportAmount(BigDecimal.ZERO);
                i.setTransportAmount(BigDecimal.ZERO);
                i.setShareAmount(BigDecimal.ZERO);
            });
        }else {
            FinLogisticsReportDto mergeCalculationDto= GateWayFactory.getGateWayService(finLogisticsReportDto.getChargeMode()).execute(finLogisticsReportDto);
            finLogisticsReportDto.setTotalVolume((totalVolume==null)?BigDecimal.ZERO:totalVolume);
            finLogisticsReportDto.setTotalBox((totalBox==null)?BigDecimal.ZERO:totalBox);
            finLogisticsReportDto.setTotalWeight((totalWeight==null)?BigDecimal.ZERO:totalWeight);

            BigDecimal transportPrice = mergeCalculationDto.getTransportPrice();
            finLogisticsReportDto.setTransportPrice(null);
            finLogisticsReportDto.setTransportPrice(transportPrice);
            BigDecimal transportAmount = mergeCalculationDto.getTransportAmount();
            finLogisticsReportDto.setTransportAmount(null);
            finLogisticsReportDto.setTransportAmount(transportAmount);
            BigDecimal minCharge = mergeCalculationDto.getMinCharge();
            finLogisticsReportDto.setMinCharge(null);
            if(minCharge!=null){
                finLogisticsReportDto.setMinCharge(minCharge);
            }
            BigDecimal deliveryAmount = mergeCalculationDto.getDeliveryAmount();
            finLogisticsReportDto.setDeliveryAmount(null);
            if(deliveryAmount!=null){
                finLogisticsReportDto.setDeliveryAmount(deliveryAmount);
            }
            finLogisticsReportDto.setTotalTransportAmount(mergeCalculationDto.getTotalTransportAmount());
            BigDecimal unloadAmount = mergeCalculationDto.getUnloadAmount();
            finLogisticsReportDto.setUnloadAmount(null);
            finLogisticsReportDto.setUnloadAmount(unloadAmount);
            BigDecimal oilPrice = mergeCalculationDto.getOilPrice();
            finLogisticsReportDto.setOilPrice(null);
            finLogisticsReportDto.setOilPrice(oilPrice);
            BigDecimal specialAmount = mergeCalculationDto.getSpecialAmount();
            finLogisticsReportDto.setSpecialAmount(null);
            finLogisticsReportDto.setSpecialAmount(specialAmount);
            finLogisticsReportDto.setPieceVolume(mergeCalculationDto.getPieceVolume());
            calculationShareRatioAndAmount(reportDtoList,finLogisticsReportDto);
        }
        finLogisticsReportDto.setFinLogisticsReportDtos(reportDtoList);
        return finLogisticsReportDto;
    }
}
