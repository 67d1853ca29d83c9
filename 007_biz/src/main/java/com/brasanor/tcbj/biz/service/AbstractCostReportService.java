/*
 * Prices one express shipment detail against its carrier contract, with subclasses supplying the
 * full calculation in calculationData and this base class providing the shared steps. Those steps
 * match the contract area row for the delivery address, derive volume and charged weights, set the
 * fixed or ratio-based premium, apply the remote-area increment fee and sum the total freight, all
 * by mutating the same ExpressCostDetailEo. setAbnormalCauses marks a row abnormal, and both the
 * ratio premium and calculationAmount run only while abnormal equals 0. So any weight or price
 * check meant to block pricing has to run before those two methods.
 */
package com.brasanor.tcbj.biz.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.tcbj.api.dto.ExpressPeakSeasonDto;
import com.brasanor.tcbj.biz.dto.express.WeightRatioExtDto;
import com.brasanor.tcbj.dao.das.ExpressCostAreaDas;
import com.brasanor.tcbj.dao.das.ItemExtendDas;
import com.brasanor.tcbj.dao.das.OutResultOrderDetailDas;
import com.brasanor.tcbj.dao.eo.ExpressCostAreaEo;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;
import com.brasanor.tcbj.dao.eo.ItemExtendEo;
import com.brasanor.tcbj.dao.eo.OutResultOrderDetailEo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 快递对账明细表 服务类
 * </p>
 *
 */
public abstract class AbstractCostReportService {

    /**
     * Shared static logger; premium, peak-season and increment-fee steps log their inputs as JSON
     * here.
     */
    private static Logger logger = LoggerFactory.getLogger(AbstractCostReportService.class);

    /**
     * Reads the contract's province/city/area pricing rows that selectAppointArea searches.
     */
    @Resource
    private ExpressCostAreaDas expressCostAreaDas;

    /**
     * Reads outbound order lines by document number, so calculationPremium can total the insured
     * goods value.
     */
    @Resource
    private OutResultOrderDetailDas outResultOrderDetailDas;
    /**
     * Reads item extension rows, which give calculationPremium the per-SKU recommended or claimed
     * price.
     */
    @Resource
    private ItemExtendDas itemExtendDas;

    /**
     * 计算数据
     * @param eo
     * @return
     */
    public abstract ExpressCostDetailEo calculationData(ExpressCostDetailEo eo);

    /**
     * 设置异常数据
     * @param msgDto
     * @param errorMsg
     */
    public void setAbnormalCauses(ExpressCostDetailEo msgDto, String errorMsg) {
        // Causes accumulate rather than overwrite: an existing cause "A" plus a new "B" becomes
        // "A、B".
        if (StringUtils.isBlank(msgDto.getAbnormalCauses())) {
            msgDto.setAbnormalCauses(errorMsg);
        } else {
            msgDto.setAbnormalCauses(String.format("%s、%s",msgDto.getAbnormalCauses(), errorMsg));
        }
        // Setting abnormal to 1 stops the ratio premium and calculationAmount for this row, since
        // both require abnormal to equal 0.
        msgDto.setAbnormal(1);
    }

    /**
     * 获取匹配的合同省市区信息
     * @param eo
     * @return
     */
    public ExpressCostAreaEo getAppointArea(ExpressCostDetailEo eo) {
        // A non-null area row already attached to the detail wins, and no query is made; otherwise
        // the database search below runs.
        if (ObjectUtils.isNotEmpty(eo.getExpressCostAreaEo())) {
            // 直接获取最小范围的合同省市区信息
            return eo.getExpressCostAreaEo();
        }
        // 查询匹配的合同省市区信息
        return selectAppointArea(eo.getContractId(), eo.getProvince(), eo.getCity(), eo.getArea());
    }

    /**
     * 找当前合同的收货地址 省市区
     * @param contractId
     * @param province
     * @param city
     * @param area
     * @return
     */
    public ExpressCostAreaEo selectAppointArea(Long contractId, String province, String city, String area){
        // 先查询省市区
        if (contractId == null || StringUtils.isBlank(province)){
            // Without a contract id or province, no row can be chosen, so null is returned without
            // querying.
            return null;
        }
        // 获取快递合同省市区计费
        ExtQueryChainWrapper<ExpressCostAreaEo> filter = expressCostAreaDas
                .filter().eq("contract_id",contractId).likeRight("province",province);
        // Only step 1 reuses the wrapper built above. Steps 2 and 3 start from a fresh filter,
        // because the chained likeRight calls add city and area conditions to that wrapper.
        ExpressCostAreaEo eo = null;
        // With both city and area given, matching is by prefix (likeRight) and goes from most to
        // least specific. First a row matching all three, then a row for province and city whose
        // area is null or empty, then a province-only row with city and area both blank. The
        // stored value only has to start with the given text, and "limit 1" takes a single row
        // when several match.
        if (StringUtils.isNotBlank(city) && StringUtils.isNotBlank(area)){
            // 1. 查询省、市、区
            eo = filter.likeRight("city", city).likeRight("area", area).last("limit 1").one();
            if (eo != null){
                return eo;
            }

            // 2. 查询省、市
            eo = expressCostAreaDas.filter().eq("contract_id",contractId)
                    .likeRight("province",province)
                    .likeRight("city", city)
                    .and(i->i.isNull("area").or(j->j.eq("area", "")))
                    .last("limit 1").one();
            if (eo != null){
                return eo;
            }

            // 3. 查询省
            eo = expressCostAreaDas.filter().eq("contract_id",contractId)
                    .likeRight("province",province)
                    .and(i->i.isNull("city").or(j->j.eq("city", "")))
                    .and(n->n.isNull("area").or(m->m.eq("area", "")))
                    .last("limit 1").one();
            if (eo != null){
                return eo;
            }
        }else {
            // This branch uses exact equality, not prefix matching. A blank city skips straight to
            // the province-only lookup, and a city with a blank area first tries the
            // province-plus-city row.
            if (StringUtils.isNotBlank(city) && StringUtils.isBlank(area)){
                // 1. 既要匹配市区 又要匹配不符合条件城市的省 所以先匹配市区，如果有结果就直接返回市区结果。
                eo = expressCostAreaDas.filter().eq("contract_id",contractId).eq("province", province).eq("city", city).and(i -> i.isNull("area").or(j -> j.eq("area", ""))).last("limit 1").one();
                if (eo != null) {
                    return eo;
                }
            }
            // 2. 匹配省
            eo = expressCostAreaDas.filter().eq("contract_id",contractId).eq("province", province).and(i -> i.isNull("city").or(j -> j.eq("city", ""))).and(n -> n.isNull("area").or(m -> m.eq("area", ""))).last("limit 1").one();
            if (eo != null) {
                return eo;
            }
        }
        // Null means no area row fits at any level, so callers must handle a missing area.
        return null;
    }

    /**
     * 设置分量区间
     * @param eo
     */
    public void setWeightRange(ExpressCostDetailEo eo) {
        // Null charged or volume weights count as zero, and the larger of the two becomes the
        // calculation weight.
        BigDecimal weight = ObjectUtils.isNotEmpty(eo.getChargedWeight()) ? eo.getChargedWeight() : BigDecimal.ZERO;
        BigDecimal volumeWeight =  eo.getVolumeWeight() != null ? eo.getVolumeWeight() : BigDecimal.ZERO;
        // 实际计算重量
        BigDecimal calculateWeight = weight ;
        if (volumeWeight.compareTo(weight) > 0) {
            calculateWeight = volumeWeight;
        }
        // 设置重量区间
        if (calculateWeight.compareTo(BigDecimal.ZERO) > 0 && calculateWeight.compareTo(new BigDecimal(0.5)) <= 0) {
            // Buckets have an open lower and a closed upper bound: 0.5 falls in "0＜X≤0.5", 0.8 in
            // "0.5＜X≤1", 3 in "2＜X≤3" and 3.01 in "＞3". Zero or negative weight matches no bucket
            // and leaves the range unchanged.
            eo.setWeightRange("0＜X≤0.5");
        } else if (calculateWeight.compareTo(new BigDecimal(0.5)) > 0 && calculateWeight.compareTo(BigDecimal.ONE) <= 0) {
            eo.setWeightRange("0.5＜X≤1");
        } else if (calculateWeight.compareTo(BigDecimal.ONE) > 0 && calculateWeight.compareTo(BigDecimal.valueOf(2L)) <= 0) {
            eo.setWeightRange("1＜X≤2");
        } else if (calculateWeight.compareTo(BigDecimal.valueOf(2L)) > 0 && calculateWeight.compareTo(BigDecimal.valueOf(3L)) <= 0) {
            eo.setWeightRange("2＜X≤3");
        } else if (calculateWeight.compareTo(BigDecimal.valueOf(3L)) > 0) {
            eo.setWeightRange("＞3");
        }
        // The calculation weight is stored even when no range bucket was set.
        eo.setCalculationWeight(calculateWeight);
    }

    // --------合同计算保费相关----------

    /**
     * 设置计算相关信息
     * @param eo
     * @param contractEo
     * @param expressCostAreaEo
     */
    protected void setCalculationInfo(ExpressCostDetailEo eo, ExpressCostContractEo contractEo, ExpressCostAreaEo expressCostAreaEo) {
        // The contract and area rows are snapshotted as JSON on the detail, and the contract
        // packing price becomes packingFreight, which calculationAmount later adds to the total.
        eo.setContractAreaInfo(JSON.toJSONString(expressCostAreaEo));
        eo.setContractInfo(JSON.toJSONString(contractEo));
        eo.setPackingFreight(contractEo.getPackingPrice());
    }

    /**
     * 计算保费
     * @param eo
     * @param contractEo
     */
    protected void calculationPremium(ExpressCostDetailEo eo, ExpressCostContractEo contractEo) {
        logger.info("计算保费calculationPremium：{}", JSON.toJSONString(eo));
        logger.info("计算保费合同calculationPremium：{}", JSON.toJSONString(contractEo));
        // Premium type 1 copies the contract's fixed amount, but only when calculationPremiumFlag
        // is true. Any other type falls to the ratio branch.
        if (ObjectUtils.isNotEmpty(contractEo.getPremiumType()) && contractEo.getPremiumType().equals(1)){
            if (!eo.getCalculationPremiumFlag()){
                return;
            }
            // 保费固定
            eo.setPremium(contractEo.getPremiumAmount());
        }
        else if (contractEo.getPremiumRatio() != null && contractEo.getInsureDiscount() != null && eo.getCalculationPremiumFlag()){
            // The ratio branch needs both the premium ratio and the insure discount. It loads up
            // to 10000 outbound lines for the outbound code and collects their distinct SKU codes.
            List<OutResultOrderDetailEo> detailEos = outResultOrderDetailDas.filter()
                    .eq("document_no", eo.getOutboundCode()).list(10000);
            Set<String> longCodes = detailEos.stream().map(OutResultOrderDetailEo::getSkuCode).collect(Collectors.toSet());
            // 查询商品扩展信息获取零售价
            List<ItemExtendEo> extendEos = itemExtendDas.filter().in("item_code", Lists.newArrayList(longCodes)).list(longCodes.size());
            // itemAmount is the sum of quantity times unit price over every priced line.
            BigDecimal itemAmount = BigDecimal.ZERO;
            // With no extension rows at all, one cause listing every SKU joined by "、" is
            // recorded, and itemAmount stays zero.
            if (CollectionUtils.isNotEmpty(extendEos)) {
                // Duplicate item codes keep the first row seen, so toMap never fails on a repeated
                // key.
                Map<String, ItemExtendEo> itemMap = extendEos.stream().collect(Collectors.toMap(ItemExtendEo::getItemCode, Function.identity(), (k1, k2)->k1));
                for (OutResultOrderDetailEo detailEo : detailEos) {
                    if (itemMap.containsKey(detailEo.getSkuCode())){
                        ItemExtendEo itemExtendEo = itemMap.get(detailEo.getSkuCode());
                        // 优先取建议零售价，为空时取申报价
                        BigDecimal recommendPrice = itemExtendEo.getRecommendPrice() != null ? itemExtendEo.getRecommendPrice() : itemExtendEo.getClaimPrice();
                        // A line with neither price adds a cause naming its SKU and is left out of
                        // the sum. The abnormal flag this sets then blocks the premium below.
                        if (recommendPrice == null) {
                            setAbnormalCauses(eo, String.format("【%s】零售价格为空不能计算投保金额和保费", detailEo.getSkuCode()));
                            continue;
                        }
                        // Example: 2 units at 50 plus 1 unit at 100 gives itemAmount 200.
                        itemAmount = itemAmount.add(detailEo.getQuantity().multiply(recommendPrice));
                    }else {
                        setAbnormalCauses(eo, String.format("【%s】零售价格为空不能计算投保金额和保费", detailEo.getSkuCode()));
                    }
                }
            }else {
                setAbnormalCauses(eo, String.format("【%s】零售价格为空不能计算投保金额和保费",
                        longCodes.stream().collect(Collectors.joining("、"))));
            }

            // A row already abnormal from any earlier step, or with a null abnormal, gets no ratio
            // premium. Objects.equals(null, 0) is false.
            if (Objects.equals(eo.getAbnormal(), Integer.valueOf(0))) {
                // 保费比例计费
                BigDecimal insureAmount = itemAmount.multiply(contractEo.getInsureDiscount());
                eo.setInsureAmount(insureAmount);
                BigDecimal premium = insureAmount;
                if (contractEo.getPremiumRatio() != null) {
                    premium = premium.multiply(contractEo.getPremiumRatio()).divide(new BigDecimal("100"));
                }
                if (ObjectUtils.isNotEmpty(contractEo.getAscentRatio())) {
                    premium = premium.multiply(contractEo.getAscentRatio().divide(BigDecimal.valueOf(100L)));
                }
                eo.setPremium(premium);
            }
        }
    }

    /**
     * 计算总金额
     * @param eo
     */
    protected void calculationAmount(ExpressCostDetailEo eo) {
        // Totals are computed only for rows whose abnormal equals 0; abnormal rows keep whatever
        // freight fields they had.
        if (Objects.equals(Integer.valueOf(0), eo.getAbnormal())) {
            // 续重费用
            BigDecimal continuedFreight = BigDecimal.ZERO;
            if (eo.getContinuedOne() != null) {
                continuedFreight = continuedFreight.add(eo.getContinuedOne());
            }
            if (eo.getContinuedTwo() != null) {
                continuedFreight = continuedFreight.add(eo.getContinuedTwo());
            }
            if (eo.getContinuedThree() != null) {
                continuedFreight = continuedFreight.add(eo.getContinuedThree());
            }
            if (eo.getContinuedFour() != null) {
                continuedFreight = continuedFreight.add(eo.getContinuedFour());
            }
            // The four continued-weight charges, with nulls skipped, replace continuedFreight only
            // when their sum is positive. Otherwise any continuedFreight already on the row is
            // what gets added below.
            if (continuedFreight.compareTo(BigDecimal.ZERO) > 0 ){
                eo.setContinuedFreight(continuedFreight);
            }

            // 总费用
            BigDecimal totalFreight = eo.getFirstPrice() != null ? eo.getFirstPrice() : BigDecimal.ZERO;
            if (eo.getContinuedFreight() != null) {
                totalFreight = totalFreight.add(eo.getContinuedFreight());
            }
            if (eo.getFloatAmount() != null) {
                totalFreight = totalFreight.add(eo.getFloatAmount());
            }
            if (eo.getPackingFreight() != null) {
                totalFreight = totalFreight.add(eo.getPackingFreight());
            }
            if (eo.getReturnFee() != null) {
                totalFreight = totalFreight.add(eo.getReturnFee());
            }
            if (eo.getIncrementFreight() != null){
                totalFreight = totalFreight.add(eo.getIncrementFreight());
            }
            if (eo.getPremium() != null) {
                totalFreight = totalFreight.add(eo.getPremium());
            }
            if (eo.getAdjustmentAmount() != null) {
                if (Objects.equals(eo.getAdjustmentType(),"1")){
                    totalFreight = totalFreight.add(eo.getAdjustmentAmount());
                }else {
                    totalFreight = totalFreight.subtract(eo.getAdjustmentAmount());
                }
            }

            // A zero or negative total is not written, so the row keeps its previous totalFreight.
            if (totalFreight.compareTo(BigDecimal.ZERO) > 0) {
                eo.setTotalFreight(totalFreight);
            }
        }
    }

    /**
     * 重量换算
     * @param weight
     * @return
     */
    protected BigDecimal calculateWeight(BigDecimal weight){
        // Below 10, weight is rounded half-up to one decimal (3.46 → 3.5). Above 100 it is rounded
        // half-up to a whole number (100.5 → 101). From 10 through 100 inclusive, estimateWeight
        // snaps it to a half step.
        if (weight.compareTo(BigDecimal.TEN) < 0){
            // 小于10的保留一位小数 四舍五入
            weight = weight.setScale(1, BigDecimal.ROUND_HALF_UP);
        }else if (weight.compareTo(BigDecimal.valueOf(100L)) > 0){
            // 大于100的 四舍五入取整
            weight = weight.setScale(0,BigDecimal.ROUND_HALF_UP);
        }else {
            weight = estimateWeight(weight);
        }
        return weight;
    }

    /**
     * 计算重量分量：按小数位归到整数、.5 或进一
     * @param weight
     * @return
     */
    private BigDecimal estimateWeight(BigDecimal weight){
        // Weight is truncated to one decimal, and its tenths digit picks the step: 0–2 keeps the
        // integer, 3–7 gives .5, and 8–9 rounds up. Examples: 12.27 → 12, 12.38 → 12.5, 12.79 →
        // 12.5, 12.8 → 13. After setScale(1), the string always has a fractional part, so split[1]
        // exists.
        weight = weight.setScale(1, BigDecimal.ROUND_DOWN);
        String str = weight.toString();
        String[] split = str.split("\\.");
        String num = split[1];
        if (Integer.valueOf(num) > 5) {
            if (Integer.valueOf(num) >= 8){
                weight = new BigDecimal(split[0]).add(BigDecimal.ONE);
            }else {
                // new BigDecimal(0.5) is exact, because 0.5 is exactly representable as a double.
                weight = new BigDecimal(split[0]).add(new BigDecimal(0.5));
            }
        } else {
            if (Integer.valueOf(num) >= 3){
                weight = new BigDecimal(split[0]).add(new BigDecimal(0.5));
            }else {
                weight = new BigDecimal(split[0]);
            }
        }
        return weight;
    }


    //--------- 重量换算

    /**
     * 计算体积重量 重量换算 根据重量 体积计算
     * @param returnEo
     * @param costContractEo
     */
    protected void converWeight(ExpressCostDetailEo returnEo, ExpressCostContractEo costContractEo){
        // Volume is taken in cubic metres, scaled to cubic centimetres and divided by the contract
        // weight ratio to 6 places, half-up. Example: 0.012 × 1000000 = 12000, and 12000 / 6000 =
        // 2.000000 kg. Without a ratio, volume weight stays zero.
        BigDecimal volume = returnEo.getVolume();

        // 体积按照 立方厘米 计算   1立方米=1000000立方厘米 所以乘以1000000
        BigDecimal volumeWeight = BigDecimal.ZERO;
        // 商品主数据重量
        BigDecimal weight = returnEo.getWeight();

        if(costContractEo.getWeightRatio() != null) {
            // 体积换算重量
            BigDecimal multiply = volume.multiply(new BigDecimal("1000000"));
            // 体积╱换算比例=体积重量（kg）
            volumeWeight = multiply.divide(costContractEo.getWeightRatio(), 6, RoundingMode.HALF_UP);
        }

        // After storing, a positive express weight that differs from chargedWeight by more than 1
        // in either direction flags the row. Example: express 3.5 against charged 2.2 differs by
        // 1.3 and is abnormal, while a difference of exactly 1 is not.
        returnEo.setVolumeWeight(volumeWeight);
        returnEo.setWeight(weight);

        // 计费重量与快递计费重量差值超过1kg是界面提示异常
        if (ObjectUtils.isNotEmpty(returnEo.getExpressWeight()) &&
                returnEo.getExpressWeight().compareTo(BigDecimal.ZERO) > 0 &&
                (BigDecimalUtils.subtract(returnEo.getExpressWeight(), returnEo.getChargedWeight()).compareTo(BigDecimal.valueOf(1L)) > 0
                        || BigDecimalUtils.subtract(returnEo.getExpressWeight(), returnEo.getChargedWeight()).compareTo(BigDecimal.valueOf(-1L)) < 0
                )){
            // 计费重量与快递计费重量差值超过1kg 异常
            setAbnormalCauses(returnEo, "计费重量与快递计费重量差值超过1kg");
        }
    }

    /**
     * 计算重量 根据合同规定的重量转换公式，如果重量未超过设置的最低重量，按照第1个系数转换；如果超过最低重量，则按照第2个系数转换。
     * @param returnEo
     * @param costContractEo
     */
    protected void converWeightThree(ExpressCostDetailEo returnEo, ExpressCostContractEo costContractEo){
        // A null volume stays null here, and no volume weight is derived from it, so volume weight
        // stays zero.
        BigDecimal volume = returnEo.getVolume();

        // 体积按照 立方厘米 计算   1立方米=1000000立方厘米 所以乘以1000000
        volume = volume != null ? volume.multiply(new BigDecimal("1000000")) : null;

        // 体积重量
        BigDecimal volumeWeight = BigDecimal.ZERO;
        // 实际重量
        BigDecimal weight = returnEo.getWeight();

        // 体积重量为1型
        if (costContractEo.getWeightType().equals(1)){
            // 体积重量 = 体积╱换算比例=体积重量（kg）
            if(volume != null && costContractEo.getWeightRatio() != null) {
                // Weight type 1 uses the single contract ratio, as in converWeight. Example: 0.012
                // m³ with ratio 6000 gives 2.000000.
                volumeWeight= volume.divide(costContractEo.getWeightRatio(),6, RoundingMode.HALF_UP);
            }
        }
        // 体积重量为2型
        else if (costContractEo.getWeightType().equals(2) ) {
            // 解析JSON对象
            if (StringUtils.isNotBlank(costContractEo.getWeightRatioExt())) {
                // Weight type 2 reads a comparator, a limit weight and two ratios from the
                // contract's JSON. "小于等于" (less than or equal) and "小于" (less than) decide whether
                // the actual weight falls on the first-ratio side of the limit. Any other
                // comparator leaves volume weight at zero.
                WeightRatioExtDto dto = JSON.parseObject(costContractEo.getWeightRatioExt(), WeightRatioExtDto.class);
                // With limit 3, a weight of exactly 3 uses the first ratio under "小于等于" but the
                // second ratio under "小于".
                if (dto.getComparator().equals("小于等于") && weight.compareTo(new BigDecimal(dto.getLimitWeight())) <= 0){
                    // 按照第1个系数转换 体积重量
                    volumeWeight = BigDecimalUtils.divide(volume,new BigDecimal( dto.getOneRatio()), 6);
                }
                else if (dto.getComparator().equals("小于等于") && weight.compareTo(new BigDecimal(dto.getLimitWeight())) > 0){
                    // 按照第2个系数转换 体积重量
                    volumeWeight = BigDecimalUtils.divide(volume,new BigDecimal( dto.getTwoRatio()), 6);
                }
                else if (dto.getComparator().equals("小于") && weight.compareTo( new BigDecimal(dto.getLimitWeight())) < 0) {
                    // 按照第1个系数转换 体积重量
                    volumeWeight = BigDecimalUtils.divide(volume,new BigDecimal( dto.getOneRatio()), 6);
                }
                else if (dto.getComparator().equals("小于") && weight.compareTo(new BigDecimal(dto.getLimitWeight())) >= 0){
                    // 按照第2个系数转换 体积重量
                    volumeWeight = BigDecimalUtils.divide(volume,new BigDecimal( dto.getTwoRatio()), 6);
                }
            }
        }

        // 计费重量 取重量和体积重量最大值
        BigDecimal chargedWeight = Optional.ofNullable(volumeWeight).orElse(BigDecimal.ZERO).compareTo( Optional.ofNullable(weight).orElse(BigDecimal.ZERO)) > 0 ? volumeWeight : weight;

        // Volume weight is written back for later steps, such as calculateOcsSystemWeight and
        // setWeightRange, to read.
        returnEo.setVolumeWeight(volumeWeight);
        returnEo.setWeight(weight);

        // A null express weight becomes zero, which skips the mismatch check. When present, it is
        // compared with the chargedWeight already on the row, using the same more-than-1 rule as
        // converWeight.
        BigDecimal expressWeight = Optional.ofNullable(returnEo.getExpressWeight()).orElse(BigDecimal.ZERO);
        // 计费重量与快递计费重量差值超过1kg是界面提示异常
        if (expressWeight.compareTo(BigDecimal.ZERO) > 0 &&
                (BigDecimalUtils.subtract(expressWeight, returnEo.getChargedWeight()).compareTo(BigDecimal.valueOf(1L)) > 0
                        || BigDecimalUtils.subtract(expressWeight, returnEo.getChargedWeight()).compareTo(BigDecimal.valueOf(-1L)) < 0
                )){
            // 计费重量与快递计费重量差值超过1kg 异常
            setAbnormalCauses(returnEo, "计费重量与快递计费重量差值超过1kg");
        }
    }

    /**
     * peakSeason is a JSON array of entries, each holding a month and a list of days. Calendar
     * months start at 0, hence the +1, and the day is the day of month in the default time zone.
     * The first entry whose month equals and whose days contain the day returns true. Entries
     * lacking a month or days are skipped, and blank input, a null date, or a parse or lookup
     * failure (which is logged) all give false.
     */
    protected boolean ifPeakSeasonHit(String peakSeason, Date date){
        logger.info("判断出库时间是否命中旺季：{}，{}", peakSeason,date);

        if (StringUtils.isBlank(peakSeason) || ObjectUtils.isEmpty(date) ) {
            return false;
        }
        try{
            List<ExpressPeakSeasonDto> peakSeasonDtoList = JSONArray.parseArray(peakSeason, ExpressPeakSeasonDto.class);
            if (CollectionUtils.isEmpty(peakSeasonDtoList)){
                return false;
            }
            logger.info("旺季日期JSON：{}",JSON.toJSONString(peakSeasonDtoList));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int moth = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            for (ExpressPeakSeasonDto dto : peakSeasonDtoList) {
                if (ObjectUtils.isNotEmpty(dto.getMonth()) && CollectionUtils.isNotEmpty(dto.getDays())) {
                    if (moth == dto.getMonth() && dto.getDays().contains(day)){
                        return true;
                    }
                }
            }

        }catch (Exception e) {
            logger.error("判断出库时间是否命中淡旺季异常");
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * 计算ocs系统重量
     * @param returnEo
     */
    protected void calculateOcsSystemWeight(ExpressCostDetailEo returnEo){
        // ocsSystemWeight is the larger of weight and volume weight, with weight winning a tie.
        // When only one is present it is used, and when neither is present the value is null.
        if (ObjectUtils.isEmpty(returnEo)){
            return;
        }
        if (ObjectUtils.isEmpty(returnEo.getWeight())
                && ObjectUtils.isEmpty(returnEo.getVolumeWeight())){
            returnEo.setOcsSystemWeight(null);
        }else if (ObjectUtils.isNotEmpty(returnEo.getWeight()) &&
                ObjectUtils.isNotEmpty(returnEo.getVolumeWeight())){
            returnEo.setOcsSystemWeight(
                    returnEo.getWeight().compareTo(returnEo.getVolumeWeight()) >= 0 ? returnEo.getWeight() : returnEo.getVolumeWeight()
            );
        }else if (ObjectUtils.isNotEmpty(returnEo.getWeight())){
            returnEo.setOcsSystemWeight(returnEo.getWeight());
        }else if (ObjectUtils.isNotEmpty(returnEo.getVolumeWeight())){
            returnEo.setOcsSystemWeight(returnEo.getVolumeWeight());
        }else{
            returnEo.setOcsSystemWeight(null);
        }

    }

    /**
     * 计算增值费
     * @param detailEo
     * @param costContractEo
     */
    protected void calculateIncrementFreight(ExpressCostDetailEo  detailEo, ExpressCostContractEo costContractEo){
        // The increment fee applies only when the contract has both an accretion amount and
        // remote-area JSON. Any match copies the accretion amount into incrementFreight, which
        // calculationAmount adds to the total. Without a match, incrementFreight is left as it
        // was.
        logger.info("增值费计算：{}，{}", JSON.toJSONString(detailEo),JSON.toJSONString(costContractEo));

        if (ObjectUtils.isEmpty(costContractEo.getAccretionAmount())
                || StringUtils.isBlank(costContractEo.getRemoteArea())){
            logger.info("无增值费或无偏远地区");
            return;
        }
        List<PcpRegionRespDto> regionRespDtoList = JSONArray.parseArray(costContractEo.getRemoteArea(), PcpRegionRespDto.class);
        // 偏远地区为空
        if (CollectionUtils.isEmpty(regionRespDtoList)){
            logger.info("无偏远地区数据 ");
            return;
        }
        // Matching uses exact name equality in a fixed order: a region named as the province, then
        // one named as the city whose parent is that province, then one named as the area whose
        // parent is that city. The area check does not look at the province.
        if (StringUtils.isNotBlank(detailEo.getProvince())){
            List<PcpRegionRespDto> pcpRegionRespDtoList = regionRespDtoList.stream().filter(f ->
                    StringUtils.isNotBlank(f.getName()) && f.getName().equals(detailEo.getProvince())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtoList)){
                detailEo.setIncrementFreight(costContractEo.getAccretionAmount());
                logger.info("省匹配成功");
                return;
            }
        }
        if (StringUtils.isNotBlank(detailEo.getProvince()) && StringUtils.isNotBlank(detailEo.getCity())){
            List<PcpRegionRespDto> pcpRegionRespDtoList = regionRespDtoList.stream().filter(f ->
                    StringUtils.isNotBlank(f.getName()) && f.getName().equals(detailEo.getCity())
                            && StringUtils.isNotBlank(f.getParentName()) && f.getParentName().equals(detailEo.getProvince())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtoList)){
                detailEo.setIncrementFreight(costContractEo.getAccretionAmount());
                logger.info("城匹配成功");
                return;
            }
        }
        if (StringUtils.isNotBlank(detailEo.getArea()) && StringUtils.isNotBlank(detailEo.getCity())){
            List<PcpRegionRespDto> pcpRegionRespDtoList = regionRespDtoList.stream().filter(f ->
                    StringUtils.isNotBlank(f.getName()) && f.getName().equals(detailEo.getArea())
                            && StringUtils.isNotBlank(f.getParentName()) && f.getParentName().equals(detailEo.getCity())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(pcpRegionRespDtoList)){
                detailEo.setIncrementFreight(costContractEo.getAccretionAmount());
                logger.info("区匹配成功");
                return;
            }
        }
        logger.info("非偏远地区");
    }
}
