/*
 * Holds refreshable storage settings and static helpers for warehouse storage-charge bills:
 * turning inventory into pallet counts, rounding and apportioning pallets across warehouses and
 * organizations, pricing them, balancing rounding tails and collecting exception messages. Most
 * calculations pass through the sentinel from IsExceptionStorageBill.IS_EXCEPTION: if an input
 * equals it, the result is that sentinel instead of a number. calculateContractAverageSupport
 * keeps per-thread state that records how much of each warehouse's contract pallets has already
 * been handed out. clearContractAverageSupport must run before a new bill run on the same thread.
 * Otherwise earlier deductions carry over.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.google.common.collect.Maps;
import com.brasanor.tcbj.api.dto.constant.enums.BillExceptionInfoEnum;
import com.brasanor.tcbj.api.dto.constant.enums.IsExceptionStorageBill;
import com.brasanor.tcbj.api.dto.constant.enums.OperationStorageEnum;
import com.brasanor.tcbj.api.dto.response.FinStorageContractRespDto;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

/**
 * The instance fields are bound from storage.* properties and re-bound on a context refresh; the
 * static helpers do not read them.
 */
@Component
@RefreshScope
public class StorageChargeHelper {

    /**
     * Only calculateContractAverageSupport writes to this logger.
     */
    private static Logger logger = LoggerFactory.getLogger(StorageChargeHelper.class);

    /**
     * 组织id
     */
    @Value("${storage.propertyRightOrganizationIds}")
    public String propertyRightOrganizationIds;

    /**
     * 物理仓库编码
     */
    @Value("${storage.physicsWarehouseCodes}")
    public String physicsWarehouseCodes;

    /**
     * Returns the raw property text; nothing here splits or parses it.
     */
    public String getPropertyRightOrganizationIds() {
        return propertyRightOrganizationIds;
    }

    public String getPhysicsWarehouseCodes() {
        return physicsWarehouseCodes;
    }

    public String getTransferOrderTypes() {
        return transferOrderTypes;
    }

    /**
     * 调拨单类型
     */
    @Value("${storage.transferOrderTypes}")
    public String transferOrderTypes;
    // 仓库租赁账单定时开关 true 执行 false 不执行
    @Value("${storage.syncBill.switch}")
    private String syncBillSwitch;

    public String getSyncBillSwitch() {
        return syncBillSwitch;
    }


    /**
     * Literal that the sync switch text is compared against; the field comment says true runs the
     * scheduled bill sync.
     */
    public static final String SYNC_BILL_SWITCH = "true";
    /**
     * 调拨单据状态   finish完成
     */
    public static final String TRANSFER_ORDER_STATUS = "finish";
    /**
     * 内部贸易报文接口方法 innerTradeOrderNotice
     */
    public static final String INNER_TRADE_ORDER_NOTICE ="innerTradeOrderNotice";

    /**
     * 线程计数
     */
    public static AtomicInteger counter = new AtomicInteger(1);
    /**
     * The pool has as many core threads as there are CPUs and can grow to four times that. Extra
     * threads only start once the fair queue of 3 is full, and they time out after 120 s idle.
     * When all threads are busy and the queue is full, CallerRunsPolicy runs the task on the
     * submitting thread instead of rejecting it. Pool threads are reused, so thread-local maps set
     * by one task stay visible to later tasks on that thread. Thread names start at 2, because the
     * counter starts at 1 and is incremented before use.
     */
    public static ThreadPoolExecutor storageExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors() * 4, 120L, TimeUnit.SECONDS, new ArrayBlockingQueue(3, true), r -> new Thread(r, "Thread-storage[" + counter.addAndGet(1) + "]"), new ThreadPoolExecutor.CallerRunsPolicy());


    /**
     * Pallets = ceil(round(inventoryNum / bigRatio, 2 decimals, half down) / zhTrayNum). Example:
     * 250 / 12 = 20.83, and 20.83 / 5 = 4.166, which rounds up to 5. inventoryNum must be non-null
     * when both ratios are valid.
     */
    public static Integer getSupport(Integer inventoryNum, Integer bigRatio, Integer zhTrayNum) {
        //有一项为异常等于异常
        if (null == bigRatio || null == zhTrayNum || bigRatio.equals(IsExceptionStorageBill.IS_EXCEPTION.getVal()) || zhTrayNum.equals(IsExceptionStorageBill.IS_EXCEPTION.getVal())) {
            // A missing ratio, or one that already holds the sentinel, makes the whole result the
            // sentinel.
            return IsExceptionStorageBill.IS_EXCEPTION.getVal();
        }

        //有一项为0结果等于0
        if (bigRatio.equals(0) || zhTrayNum.equals(0) || inventoryNum.equals(0)) {
            // Returning before the divisions avoids an ArithmeticException from a zero divisor.
            return 0;
        }

        return new BigDecimal(inventoryNum).divide(new BigDecimal(bigRatio), 2, BigDecimal.ROUND_HALF_DOWN).divide(new BigDecimal(zhTrayNum), 0, BigDecimal.ROUND_UP).intValue();
    }

    /**
     * 调整仓库月均板数：使各仓库板数之和与仓库月总板数对齐
     *
     * @param warehouseMonthSupportMap 组织-仓库月均板数集合
     * @return 调整后仓库月均板数集合
     */
    public static Map<String, BigDecimal> adjustWarehouseMonthSupport(Map<String, BigDecimal> warehouseMonthSupportMap) {
        // Null or empty input gives an empty, mutable map.
        Map<String, BigDecimal> result = Maps.newHashMap();
        if (warehouseMonthSupportMap == null || warehouseMonthSupportMap.isEmpty()) {
            return result;
        }
        // 计算总板数
        BigDecimal total = warehouseMonthSupportMap.values().stream()
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // Local holder pairing each warehouse with its truncated integer part and the fraction
        // left over.
        class Part {
            String warehouseCode;
            BigDecimal integerPart;
            BigDecimal fractionPart;
        }
        List<Part> parts = new ArrayList<>();
        // Null values count as zero here, matching the total above, which skips them.
        warehouseMonthSupportMap.forEach((warehouseCode, value) -> {
            if (value == null) {
                value = BigDecimal.ZERO;
            }
            BigDecimal integerPart = value.setScale(0, RoundingMode.DOWN);
            BigDecimal fractionPart = value.subtract(integerPart);
            Part p = new Part();
            p.warehouseCode = warehouseCode;
            p.integerPart = integerPart;
            p.fractionPart = fractionPart;
            parts.add(p);
        });
        // 计算整数部分总和
        BigDecimal sumIntegerParts = parts.stream()
                .map(part -> part.integerPart)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // 四舍五入至整数
        BigDecimal targetTotal = total.setScale(0, RoundingMode.HALF_UP);
        // Example: 1.4, 2.3 and 3.6 have a total of 7.3, which rounds to 7. The integer parts sum
        // to 6, so need = 1. Sorting by fraction (0.6, 0.4, 0.3) gives the 3.6 warehouse one extra
        // pallet, and the result 1, 2, 4 sums to 7.
        BigDecimal needToAllocate = targetTotal.subtract(sumIntegerParts);
        // A negative shortfall becomes 0, so pallets are only ever added, never removed.
        int need = needToAllocate.compareTo(BigDecimal.ZERO) > 0 ? needToAllocate.setScale(0, RoundingMode.HALF_UP).intValue() : 0;
        // 分配：按小数部分降序给前N个元素加1
        need = Math.min(need, parts.size());
        // Ties in the fraction keep HashMap iteration order, so which tied warehouse gets the
        // pallet is not fixed.
        parts.sort((a, b) -> b.fractionPart.compareTo(a.fractionPart));
        for (int i = 0; i < need; i++) {
            parts.get(i).integerPart = parts.get(i).integerPart.add(BigDecimal.ONE);
        }
        // 组装结果
        parts.forEach(p -> {
            // integerPart already has scale 0, so UNNECESSARY never throws. Keys come from a map,
            // so nothing is overwritten.
            BigDecimal decimal = result.put(p.warehouseCode, p.integerPart.setScale(0, RoundingMode.UNNECESSARY));
        });
        return result;
    }

    /**
     * 根据组织期末存量,计算组织应收存
     * 组织应收存=组织期末存量/组织存量合计*仓库应收存
     * 解决分配重复问题，找到最后一个组织处理，总和-其他组织应收存
     *
     * @param index
     * @param size
     * @param storageChargeDetailList
     * @param endInventoryNum         组织期末存量
     * @param sum                     组织存量合计
     * @param support                 仓库应收存
     * @return
     */
    public static BigDecimal calculateOrgSupport(Integer index, Integer size, List<StorageChargeDetailEo> storageChargeDetailList, BigDecimal endInventoryNum, BigDecimal sum, BigDecimal support) {
        // A sentinel warehouse value passes straight through.
        BigDecimal isException = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        if (support.compareTo(isException) == 0) {
            return isException;
        }
        // Every organization except the last gets endInventoryNum / sum, truncated to 4 decimals,
        // times support, truncated again. A null or zero sum gives 0.
        if (index != size - 1) {
            if (null != sum && sum.compareTo(BigDecimal.ZERO) != 0) {
                return endInventoryNum.divide(sum, 4, BigDecimal.ROUND_DOWN).multiply(support).setScale(4, BigDecimal.ROUND_DOWN);
            } else {
                return BigDecimal.ZERO;
            }
        } else {
            //最后一个组织 总和减去其他组织避免重复分配
            BigDecimal bigDecimal = storageChargeDetailList.stream().limit(size - 1).map(c -> c.getOrganizationSupport()).reduce(BigDecimal.ZERO, BigDecimal::add);
            return support.subtract(bigDecimal);
        }
    }

    /**
     * 计算组织应收存
     *
     * @param endInventoryNum    组织期末存量
     * @param dayTotalBalance    组织日均板数(承接的月均数)
     * @param dayTotalBoard 仓库日均板数
     * @return
     */
    public static BigDecimal calculateOrganizationSupport(BigDecimal endInventoryNum, BigDecimal dayTotalBalance, BigDecimal dayTotalBoard) {
        // ObjectUtils.isNotEmpty is false for a BigDecimal only when it is null, so each null
        // input yields 0.
        if (!ObjectUtils.isNotEmpty(endInventoryNum)) {
            return BigDecimal.ZERO;
        }
        if (!ObjectUtils.isNotEmpty(dayTotalBalance)) {
            return BigDecimal.ZERO;
        }
        if (!ObjectUtils.isNotEmpty(dayTotalBoard)) {
            return BigDecimal.ZERO;
        }
        // A zero divisor gives 0 instead of an ArithmeticException.
        if (dayTotalBalance.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // The ratio is rounded to 6 decimals before multiplying, and the product is not rescaled.
        // Example: 30 / 120 = 0.250000, times 8 = 2.000000.
        return endInventoryNum.divide(dayTotalBalance, 6, RoundingMode.HALF_UP).multiply(dayTotalBoard);
    }

    /**
     * 往前挪用同一个组织合同日均
     */
    private static ThreadLocal<Map<String, BigDecimal>> threadLocal = new ThreadLocal<>();
    //让物理仓往前挪逻辑仓的日均分配
    private static ThreadLocal<Map<String, BigDecimal>> storageLogicWarehouseThreadLocal = new ThreadLocal<>();
    private static ThreadLocal<Map<String, BigDecimal>> storageCostThreadLocal = new ThreadLocal<>();

    /**
     * Drops the contract pallets left over on this thread, so a new bill run starts from the full
     * contracts.
     */
    public static void clearContractAverageSupport() {
        // Only the contract map is removed; the other two thread-locals keep their values.
        threadLocal.remove();
    }

    /**
     * 计算合同日均板数
     *
     * @param monthSupport         组织月总板数
     * @param warehouseSupportAll  仓库月总板数
     * @param warehouseCode
     * @param logicWarehouseCode   逻辑仓可能存在一个仓库拆分成多个逻辑仓问题
     * @param storageContractRespDto
     * @return
     */
    public static BigDecimal calculateContractAverageSupport(BigDecimal monthSupport, BigDecimal warehouseSupportAll, String warehouseCode, String logicWarehouseCode, FinStorageContractRespDto storageContractRespDto) {
        // An empty contract, or a sentinel pallet total, makes the result the sentinel. Both
        // BigDecimal arguments must be non-null.
        if (ObjectUtils.isEmpty(storageContractRespDto) || monthSupport.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0 || warehouseSupportAll.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            return new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        }
        //同一个自然结束时间关联同一个仓库,通过缓存记录合同日均
        Map<String, BigDecimal> contractAverageSupportMap = ObjectUtils.isEmpty(threadLocal.get()) ? Maps.newHashMap() : threadLocal.get();
        threadLocal.set(contractAverageSupportMap);
        Map<String, BigDecimal> logicWarehouseSupportMap = ObjectUtils.isEmpty(storageLogicWarehouseThreadLocal.get()) ? Maps.newHashMap() : storageLogicWarehouseThreadLocal.get();
        // The remainder is keyed by warehouseCode only. It starts from the contract's average
        // pallets, converted with intValue().
        BigDecimal orDefault = contractAverageSupportMap.getOrDefault(warehouseCode, new BigDecimal(storageContractRespDto.getContractAverageSupport().intValue()));
        // A zero pallet total, or a warehouse whose allowance is used up, gives 0.
        if (monthSupport.compareTo(BigDecimal.ZERO) == 0 || warehouseSupportAll.compareTo(BigDecimal.ZERO) == 0 || orDefault.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal contractAverageSupport = logicWarehouseSupportMap.getOrDefault(warehouseCode, null);
        if (null != contractAverageSupport) {
            return contractAverageSupport;
        }
        logger.info("合同每月日均板数计算，计算组织月总板数：{}，仓库月总板数：{}，合同板数：{}", monthSupport, warehouseSupportAll, storageContractRespDto.getContractAverageSupport());
        // The share of the full contract is monthSupport / warehouseSupportAll (6 decimals, half
        // up) times the contract pallets, rounded up at 6 decimals.
        BigDecimal i = monthSupport.divide(warehouseSupportAll, 6, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(storageContractRespDto.getContractAverageSupport().intValue())).setScale(6, BigDecimal.ROUND_UP);
        // The result is capped at what is left. Example: contract 10 and warehouse total 100.
        // Organization A with 60 gets 6, leaving 4. Organization B with 50 would get 5 but is
        // capped to 4, leaving 0.
        if (orDefault.compareTo(i) <= 0) {
            contractAverageSupportMap.put(warehouseCode, BigDecimal.ZERO);
            i = orDefault;
        } else {
            BigDecimal result = orDefault.subtract(i);
            contractAverageSupportMap.put(warehouseCode, result);
        }
        return i;
    }

    /**
     * Cost = (monthSupport / warehouseSupportAll) × contract pallets × day × unitPrice, rounded to
     * 2 decimals. Example: 25/100 × 10 × 30 × 2 = 150.00. warehouseSupportAll must be non-zero
     * whenever monthSupport is not.
     */
    public static BigDecimal calculateStorageCost(FinStorageContractRespDto storageContractRespDto, BigDecimal warehouseSupportAll, BigDecimal unitPrice, BigDecimal monthSupport, int day) {
        if (ObjectUtils.isEmpty(storageContractRespDto) || unitPrice.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0
                || warehouseSupportAll.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0 || monthSupport.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            return new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        }
        //仓库月均板数为0仓储成本为0
        if (monthSupport.compareTo(BigDecimal.ZERO) == 0) {
            // Returns 0.00 with scale 2, the same scale as the normal result.
            return BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        BigDecimal contractTotalCost = new BigDecimal(storageContractRespDto.getContractAverageSupport().intValue()).multiply(new BigDecimal(day)).multiply(unitPrice);
        //月均应收存/月总应收存
        return monthSupport.divide(warehouseSupportAll, 6, BigDecimal.ROUND_HALF_UP).multiply(contractTotalCost).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 达成费用计算
     * unitPrice*监收实际
     *
     * @param monthSupport
     * @param unitPrice
     * @return
     */
    public static BigDecimal calculateIsSatisfyCost(BigDecimal monthSupport, BigDecimal unitPrice) {
        // Example: 2.5 × 3.3330 = 8.3325, which rounds to 8.33. A sentinel in either argument is
        // returned as the sentinel.
        BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());
        if (monthSupport.compareTo(exceptionFlag) == 0 || unitPrice.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            return exceptionFlag;
        } else {
            return unitPrice.multiply(monthSupport).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * 仓储费尾差平账处理
     * 说明：
     * 如存在尾差（明细合计与目标总额不一致），按组织ID从小到大排序，
     * 将差额调整到明细仓储费最后一条。
     * 实现说明：
     * - 输入：billList为明细列表；targetTotalCost为目标仓储费总额。
     * - 处理：计算当前列表仓储费合计currentTotal；diff = targetTotal - currentTotal；
     *   若diff==0则直接返回。否则在按组织ID排序后的有效列表（warehouseCost非异常）取最后一条，
     *   加上diff进行平账，同时按精度规则重算totalWarehouseCost。
     */
    public static void closePackageStorageCostTailDifference(List<StorageChargeBillEo> billList, BigDecimal targetTotalCost) {
        BigDecimal exceptionFlag = new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal());

        // A missing target, or a sentinel target, leaves every bill unchanged.
        if (billList == null || billList.isEmpty() || targetTotalCost == null || targetTotalCost.compareTo(exceptionFlag) == 0) {
            return;
        }

        // 过滤异常与空值，并按组织ID升序
        List<StorageChargeBillEo> validBills = billList.stream()
                .filter(Objects::nonNull)
                .filter(bill -> bill.getWarehouseCost() != null && bill.getWarehouseCost().compareTo(exceptionFlag) != 0)
                .sorted(Comparator.comparing(StorageChargeBillEo::getChargeOrgId, Comparator.nullsLast(Long::compareTo)))
                .collect(Collectors.toList());

        if (validBills.isEmpty()) {
            return;
        }

        // 当前合计
        BigDecimal currentTotalCost = validBills.stream()
                .map(StorageChargeBillEo::getWarehouseCost)
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, RoundingMode.HALF_UP);

        // Example: target 100.00 and three bills of 33.33 give 99.99, so diff = 0.01.
        BigDecimal diff = targetTotalCost.subtract(currentTotalCost).setScale(2, RoundingMode.HALF_UP);
        if (diff.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }

        // The bill with the highest organization ID absorbs the difference. It is modified in
        // place, so the caller's list sees the change. In the example above it becomes 33.34.
        StorageChargeBillEo lastBill = validBills.get(validBills.size() - 1);
        // 平账到最后一条的仓储费
        lastBill.setWarehouseCost(lastBill.getWarehouseCost().add(diff).setScale(2, RoundingMode.HALF_UP));

        // 重算合计费用（两位小数四舍五入）
        BigDecimal otherCost = lastBill.getOtherCost() == null ? BigDecimal.ZERO : lastBill.getOtherCost();
        // totalWarehouseCost is rebuilt so that this bill keeps warehouseCost + otherCost, with a
        // null otherCost counted as 0.
        lastBill.setTotalWarehouseCost(lastBill.getWarehouseCost().add(otherCost).setScale(2, RoundingMode.HALF_UP));
    }

    public static BigDecimal calculateAllOutVolume(BigDecimal volume, int outDeliveryNum) {
        // With zero deliveries the result is 0, even when volume is null.
        if (0 == outDeliveryNum) {
            return BigDecimal.ZERO;
        }
        // A null volume gives the sentinel. setScale(6) has no rounding mode, so a volume with
        // more than six non-zero decimals throws ArithmeticException.
        return null == volume ? new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal()) : volume.multiply(new BigDecimal(outDeliveryNum)).setScale(6);
    }

    /**
     * 期初+调整后计算得到总量
     *
     * @param operation        操作符
     * @param endDeliveryNum   出库件数
     * @param adjustDeliveryNum 调整单数量
     * @return
     */

    public static Integer getAllInventoryNum(Integer operation, Integer endDeliveryNum, Integer adjustDeliveryNum) {
        // An unknown operation code, or any enum constant other than ADD and SUBTRACT, returns
        // endDeliveryNum unchanged.
        OperationStorageEnum operationStorageEnum = OperationStorageEnum.keyOfEnum(operation);
        if (null == operationStorageEnum) {
            return endDeliveryNum;
        }
        switch (operationStorageEnum) {
            case ADD:
                // Example: 100 with adjustment 20 gives 120 for ADD and 80 for SUBTRACT. There is
                // no floor at zero, so 10 - 20 = -10. For these two cases adjustDeliveryNum must
                // be non-null.
                return endDeliveryNum + adjustDeliveryNum;
            case SUBTRACT:
                return endDeliveryNum - adjustDeliveryNum;
            default:
                return endDeliveryNum;
        }
    }

    /**
     * 验证应收存/体积/装箱数是否异常
     *
     * @param zhTrayNum
     * @param volume
     * @param packingQuantity
     * @return
     */
    public static HashSet<String> verifyStorageDetailException(Integer zhTrayNum, BigDecimal volume, Integer packingQuantity) {
        // An empty set means no field is missing. Each null argument adds its own message.
        HashSet<String> exceptionInfoSet = Sets.newHashSet();
        if (null == zhTrayNum) {
            exceptionInfoSet.add(BillExceptionInfoEnum.STORAGE_SUPPORT_IS_EXCEPTION.getDesc());
        }
        if (null == volume) {
            exceptionInfoSet.add(BillExceptionInfoEnum.STORAGE_VOLUME_IS_EXCEPTION.getDesc());
        }
        if (null == packingQuantity) {
            exceptionInfoSet.add(BillExceptionInfoEnum.STORAGE_PACKING_QUANTITY_IS_EXCEPTION.getDesc());
        }
        return exceptionInfoSet;
    }

    /**
     * 验证仓储费账单异常：收集异常信息
     *
     * @param outDeliverySupportTotal
     * @param monthSupport
     * @param unitPrice
     * @param outDeliveryVolumeTotal
     * @param warehouseSupportAll
     * @return
     */
    public static HashSet<String> verifyStorageBillException(int outDeliverySupportTotal, BigDecimal monthSupport, BigDecimal unitPrice, BigDecimal outDeliveryVolumeTotal, BigDecimal warehouseSupportAll) {
        HashSet<String> exceptionInfoSet = Sets.newHashSet();
        // A sentinel pallet total adds both the support and the packing-quantity messages. The
        // BigDecimal arguments below must be non-null.
        if (outDeliverySupportTotal == IsExceptionStorageBill.IS_EXCEPTION.getVal()) {
            exceptionInfoSet.add(BillExceptionInfoEnum.STORAGE_SUPPORT_IS_EXCEPTION.getDesc());
            exceptionInfoSet.add(BillExceptionInfoEnum.STORAGE_PACKING_QUANTITY_IS_EXCEPTION.getDesc());
        }
        if (monthSupport.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            exceptionInfoSet.add(BillExceptionInfoEnum.ORG_SUPPORT_EXCEPTION.getDesc());
        }
        if (unitPrice.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            exceptionInfoSet.add(BillExceptionInfoEnum.NOT_EXIT_STORAGE_UNIT_PRICE.getDesc());
        }
        if (outDeliveryVolumeTotal.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            exceptionInfoSet.add(BillExceptionInfoEnum.ORG_VOLUME_EXCEPTION.getDesc());
        }
        if (warehouseSupportAll.compareTo(new BigDecimal(IsExceptionStorageBill.IS_EXCEPTION.getVal())) == 0) {
            exceptionInfoSet.add(BillExceptionInfoEnum.PHYSICAL_ALL_SUPPORT_EXCEPTION.getDesc());
        }
        return exceptionInfoSet;
    }


    /**
     * 判断两个日期区间(leftStartDate~leftEndDate, rightStartDate~rightEndDate)是否有重叠.
     * 要求 leftStartDate<=leftEndDate, rightStartDate<=rightEndDate.
     *
     * @param leftStartDate
     * @param leftEndDate
     * @param rightStartDate
     * @param rightEndDate
     * @return
     */
    public static boolean hasOverlap(Date leftStartDate, Date leftEndDate, Date rightStartDate, Date rightEndDate) {
        // True when either interval's start lies within the other interval, so touching ends count
        // as overlap. Example: [1,5] and [5,9] match the fourth clause. Two identical zero-length
        // intervals, [3,3] and [3,3], match no clause and return false. All four dates must be
        // non-null.
        return (leftStartDate.getTime() >= rightStartDate.getTime() && leftStartDate.getTime() < rightEndDate.getTime()) ||
                (leftStartDate.getTime() > rightStartDate.getTime() && leftStartDate.getTime() <= rightEndDate.getTime()) ||
                (rightStartDate.getTime() >= leftStartDate.getTime() && rightStartDate.getTime() < leftEndDate.getTime()) ||
                (rightStartDate.getTime() > leftStartDate.getTime() && rightStartDate.getTime() <= leftEndDate.getTime());
    }
}
