package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.finance.api.exception.ChargeModeEnum;
import com.brasanor.tcbj.api.dto.constant.enums.LogisticDocumentTypeEnum;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.biz.service.IFinLogisticsReportService;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import static java.math.BigDecimal.ONE;
import static java.math.BigDecimal.ZERO;

@Service
public class FinLogisticsReportServiceImpl implements IFinLogisticsReportService {

    private static Logger logger = LoggerFactory.getLogger(FinLogisticsReportServiceImpl.class);

    /**
     * 计算分摊比例和分摊金额
     */
    private void calculationShareRatioAndAmount(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        logger.info("计算分摊比例和分摊金额 {}，{}", JSON.toJSONString(merge), JSON.toJSONString(reportDtoList));
        String chargeMode = merge.getChargeMode();
        // Integer.valueOf throws NumberFormatException when chargeMode is null or not numeric.
        // With the default branch, no ratios or amounts are set.
        switch (ChargeModeEnum.getChargeMode(Integer.valueOf(chargeMode))) {
            // 按件或按体积计费，计算分摊比例
            case VOLUME:
            case VOLUME_TWO:
                pieceVolumeChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            case TRANSPORT:
            case MINIMUM:
                logger.info("按体积计费，按最低收费方式计算比例及分摊金额");
                volumeChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            //按重量计费
            case WEIGHT:
                weightChargingRatio(reportDtoList, merge);
                chargingAmount(reportDtoList, merge);
                break;
            default:
                break;

        }
    }

    /**
     * If pieceVolume is neither "piece" nor "volume", no ratios are set here. chargingAmount then
     * uses whatever ratios the entries already hold.
     */
    private void pieceVolumeChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        // 按件计费
        if (Objects.equals("piece", merge.getPieceVolume())) {
            pieceChargingRatio(reportDtoList, merge);
        }
        // 按体积计费
        if (Objects.equals("volume", merge.getPieceVolume())) {
            volumeChargingRatio(reportDtoList, merge);
        }
    }

    private void minChargeRatio(List<FinLogisticsReportDto> reportDtoList) {
        //按最低收费，均摊处理
        //设置比例，除最后一个  比例为1/项目下运单数量
        BigDecimal allocatedRatio = ZERO;
        // Splits evenly: each entry but the last gets 1/n, and the last gets 1 minus the sum. An
        // empty list sets nothing.
        for (int i = 0; i < reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i);
            if (i == reportDtoList.size() - 1) {
                dto.setRatio(ONE.subtract(allocatedRatio));
            } else {
                // FLOOR at 20 places keeps the running sum at or below 1, so the last entry's
                // remainder is never negative. With 3 entries each gets 0.33333333333333333333 and
                // the last gets 0.33333333333333333334.
                BigDecimal ratio = ONE.divide(BigDecimal.valueOf(reportDtoList.size()), 20, RoundingMode.FLOOR);
                dto.setRatio(ratio);
                allocatedRatio = allocatedRatio.add(ratio);
            }
        }

    }

    private void chargingAmount(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal allocatedTransportAmount = ZERO;
        BigDecimal allocatedMinChargeAmount = ZERO;// 本次运输最低收费已分摊费用
        BigDecimal allocatedDeliveryAmount = ZERO; // 本次运输送货费已分摊费用
        BigDecimal allocatedUnloadAmount = ZERO; // 本次运输卸货费已分摊费用
        BigDecimal allocatedOilPrice = ZERO; // 本次油品费已分摊费用
        BigDecimal allocatedSpecialAmount = ZERO; // 本次特殊费用已分摊费用
        BigDecimal allocatedTotalTransportAmount = ZERO; // 本次总金额已分摊费用
        for (int i = 0; i < reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i);
            // The amounts are cleared first so that a null merged amount leaves the field null
            // rather than a value from an earlier run.
            dto.setType(LogisticDocumentTypeEnum.MERGE.getCode().toString());
            dto.setTotalWeight(dto.getWeight());
            dto.setTotalVolume(dto.getVolume());
            dto.setTotalBox(dto.getBox());
            dto.setTransportAmount(null);
            dto.setShareAmount(null);
            dto.setMinCharge(null);
            dto.setDeliveryAmount(null);
            dto.setUnloadAmount(null);
            dto.setOilPrice(null);
            dto.setSpecialAmount(null);
            dto.setTotalTransportAmount(null);
            dto.setTransportPrice(merge.getTransportPrice());

            // The running allocated value only advances when a share was returned. A null result
            // leaves it as it was.
            TwoTuple<BigDecimal, BigDecimal> transportAmount = chargingAmount(merge.getTransportAmount(), allocatedTransportAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (transportAmount != null) {
                dto.setTransportAmount(transportAmount.getFirst());
                allocatedTransportAmount = transportAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> minChargeAmount = chargingAmount(merge.getMinCharge(), allocatedMinChargeAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (minChargeAmount != null) {
                dto.setMinCharge(minChargeAmount.getFirst());
                allocatedMinChargeAmount = minChargeAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> deliveryAmount = chargingAmount(merge.getDeliveryAmount(), allocatedDeliveryAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (deliveryAmount != null) {
                dto.setDeliveryAmount(deliveryAmount.getFirst());
                allocatedDeliveryAmount = deliveryAmount.getSecond();

            }

            TwoTuple<BigDecimal, BigDecimal> unloadAmount = chargingAmount(merge.getUnloadAmount(), allocatedUnloadAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (unloadAmount != null) {
                dto.setUnloadAmount(unloadAmount.getFirst());
                allocatedUnloadAmount = unloadAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> oilPrice = chargingAmount(merge.getOilPrice(), allocatedOilPrice,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (oilPrice != null) {
                dto.setOilPrice(oilPrice.getFirst());
                allocatedOilPrice = oilPrice.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> specialAmount = chargingAmount(merge.getSpecialAmount(), allocatedSpecialAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (specialAmount != null) {
                dto.setSpecialAmount(specialAmount.getFirst());
                allocatedSpecialAmount = specialAmount.getSecond();
            }

            TwoTuple<BigDecimal, BigDecimal> totalTransportAmount = chargingAmount(merge.getTotalTransportAmount(), allocatedTotalTransportAmount,
                    reportDtoList.get(i).getRatio(), i == reportDtoList.size() - 1);
            if (totalTransportAmount != null) {
                dto.setTotalTransportAmount(totalTransportAmount.getFirst());
                allocatedTotalTransportAmount = totalTransportAmount.getSecond();
                // The share amount is the same as this entry's share of the total transport
                // amount.
                dto.setShareAmount(totalTransportAmount.getFirst());
            }
        }

    }

    /**
     * Returns the share for one entry and the new running total already allocated, or null when
     * the total or the ratio is null. For the last entry it returns total minus allocated, and the
     * second value is the total itself, so the shares always add up to the merged amount exactly.
     * For example, total 100 with ratios 0.3 and 0.7 gives 30, then 100 - 30 = 70. Shares are not
     * rounded, so they can carry up to the ratio's 20 decimal places.
     */
    private TwoTuple<BigDecimal, BigDecimal> chargingAmount(BigDecimal totalAmount, BigDecimal allocatedAmount,
                                                            BigDecimal ratio, boolean lastElement) {
        if (totalAmount != null && ratio != null) {
            if (lastElement) {
                //最后一个 总金额减已分摊金额
                return new TwoTuple<>(totalAmount.subtract(allocatedAmount), totalAmount);
            } else {
                BigDecimal amount = totalAmount.multiply(ratio);
                allocatedAmount = allocatedAmount.add(amount);
                return new TwoTuple<>(amount, allocatedAmount);
            }
        }
        return null;
    }


    private void weightChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal mergeTotalWeight = merge.getWeight();
        //如果合并运输单总重量 为空或 小于等于0  分摊比例全部为0
        if (mergeTotalWeight == null || BigDecimal.ZERO.compareTo(mergeTotalWeight) >= 0) {
            // With every ratio 0, chargingAmount gives 0 to every entry but the last, and the last
            // still gets the full merged amount.
            reportDtoList.forEach(i -> {
                i.setRatio(BigDecimal.ZERO);
            });
            return;
        }

        //计算分摊比例
        BigDecimal allocatedWeightRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            BigDecimal weight = dto.getWeight();
            // An entry with a null weight keeps whatever ratio it already had and adds nothing to
            // the allocated sum. If the last entry is null, no entry takes the remainder.
            if (weight == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                //计算比例，最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedWeightRatio));
            } else {
                // FLOOR at 20 places keeps the allocated ratio at or below 1. With a total of 3
                // and weights 1, 1 and 1, the last entry gets 1 - 0.66666666666666666666.
                BigDecimal ratio = weight.divide(mergeTotalWeight, 20, RoundingMode.FLOOR);
                allocatedWeightRatio = allocatedWeightRatio.add(ratio);
                dto.setRatio(ratio);
            }
        }
    }


    private void pieceChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        //项目下总件数
        BigDecimal mergeTotalBox = merge.getBox();
        BigDecimal allocatedBoxRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            //本次运输件数
            BigDecimal box = dto.getBox();
            if (box == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                // 最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedBoxRatio));
            } else {
                //按件计费 如果按件计费的总件数为空或0 比例为0
                if (ObjectUtils.isNotEmpty(mergeTotalBox) && mergeTotalBox.compareTo(BigDecimal.ZERO) != 0) {
                    //计算比例
                    BigDecimal ratio = box.divide(mergeTotalBox, 20, RoundingMode.FLOOR);
                    allocatedBoxRatio = allocatedBoxRatio.add(ratio);
                    dto.setRatio(ratio);
                } else {
                    // The allocated sum stays at 0 here, so the last entry gets ratio 1 and takes
                    // the whole amount.
                    dto.setRatio(BigDecimal.ZERO);
                }

            }
        }
    }

    private void volumeChargingRatio(List<FinLogisticsReportDto> reportDtoList, FinLogisticsReportDto merge) {
        BigDecimal mergeTotalVolume = merge.getVolume();
        //如果合并运输单总体积 为空或 小于等于0  分摊比例全部为0
        if (mergeTotalVolume == null || ZERO.compareTo(mergeTotalVolume) >= 0) {
            reportDtoList.forEach(i -> {
                i.setRatio(ZERO);
            });
            return;
        }

        //计算分摊比例
        BigDecimal allocatedVolumeRatio = ZERO;
        for (int i = 1; i <= reportDtoList.size(); i++) {
            FinLogisticsReportDto dto = reportDtoList.get(i - 1);
            BigDecimal volume = dto.getVolume();
            if (volume == null) {
                continue;
            }

            if (i == reportDtoList.size()) {
                //计算比例，最后一个项目单 比例用1 减去已分摊比例
                dto.setRatio(ONE.subtract(allocatedVolumeRatio));
            } else {
                BigDecimal ratio = volume.divide(mergeTotalVolume, 20, RoundingMode.FLOOR);
                allocatedVolumeRatio = allocatedVolumeRatio.add(ratio);
                dto.setRatio(ratio);
            }
        }
    }

    /**
     * 设置异常原因
     */
    private void setAbnormalCauses(FinLogisticsReportDto msgDto, String errorMsg) {
        if (StringUtils.isBlank(msgDto.getAbnormalCauses())) {
            msgDto.setAbnormalCauses(errorMsg);
        } else {
            // Later reasons are appended after the existing text, joined by "、". A blank value is
            // replaced instead.
            msgDto.setAbnormalCauses(String.format("%s、%s", msgDto.getAbnormalCauses(), errorMsg));
        }
    }

    /**
     * 不计费原因
     */
    private void setNoBillReasonCauses(FinLogisticsReportDto msgDto, String errorMsg) {
        // This appends the same way as setAbnormalCauses.
        if (StringUtils.isBlank(msgDto.getNoBillingReason())) {
            msgDto.setNoBillingReason(errorMsg);
        } else {
            msgDto.setNoBillingReason(String.format("%s、%s", msgDto.getNoBillingReason(), errorMsg));
        }
    }
}
