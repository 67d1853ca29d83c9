/*
 * Moves master data from several sources into handlers picked by model code through
 * centerHandleRouteService.route(modelCode).handle(...). Pushed payloads, rows fetched from a
 * remote web service, and paged reads of database views are each reshaped into a JSON array string
 * on a ModelInfoReqDto, with every row tagged by a CIDP_TASK_UUID, before the handler runs. View
 * syncs loop page by page until a page comes back empty. Data access defaults to the slave_1 data
 * source through the class-level @DS; the two LIMS quality methods switch to slave_3. Several
 * interface methods only log a warning and return an empty string or null.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.dto.EasCostOrgData;
import com.brasanor.tcbj.app.open.biz.mq.provider.SendToSyncProvider;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleRouteService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.biz.service.IPcpCustomerHandleService;
import com.brasanor.tcbj.app.open.biz.utils.WebServiceUtil;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.app.open.dao.das.DbDataDistributeDas;
import com.brasanor.tcbj.app.open.dao.das.OpTempItemDas;
import com.brasanor.tcbj.app.open.dao.eo.YxyInventoryVo;
import com.brasanor.tcbj.app.open.dao.mapper.DataSourceMapper;
import com.brasanor.tcbj.app.open.dao.mapper.SellerSkuPriceMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeMessageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.DataDistributeReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataExtReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.TouchSyncMainDataReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.MainDataResult;
import com.brasanor.tcbj.center.openapi.api.dto.response.third.DataDistributeResponse;
import com.brasanor.tcbj.center.openapi.api.dto.response.third.MainDataResultRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryYxyDailyApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@DS("slave_1")
public class DataDistributeImpl implements IDataDistributeService {

	private static Logger logger = LoggerFactory.getLogger(DataDistributeImpl.class);

	/**
	 * 日志输出时排除密码字段
	 */
	private static final SimplePropertyPreFilter LOG_FILTER = new SimplePropertyPreFilter();

	static {
		// The static block runs once when the class loads, so every later toJSONString call that
		// passes LOG_FILTER already leaves out the password property.
		LOG_FILTER.getExcludes().add("password");
	}

	/**
	 * examineData uses this as the default url when a query request carries none.
	 */
	@Value("${external.mdm.webServiceUrl}")
	private String mdmWebServiceUrl;

	@Autowired
	private ICenterHandleRouteService centerHandleRouteService;

	@Autowired
	private DataDistributeDas dataDistributeDas;

	@Autowired
	private DbDataDistributeDas dbDataDistributeDas;

	@Autowired
	private ITcbjInventoryApi iTcbjInventoryApi;

	@Resource
	private SellerSkuPriceMapper sellerSkuPriceMapper;

	@Autowired
	private OpTempItemDas opTempItemDas;
	@Resource
	private IOrganizationQueryExtApi organizationQueryExtApi;

	@Resource
	private ICsInventoryYxyDailyApi csInventoryYxyDailyApi;

	/**
	 * synViewDataReq sends both customer-material relation model codes here instead of through the
	 * route service.
	 */
	@Resource
	private CenterHandleCustomerMaterialRelServiceImpl centerHandleCustomerMaterialRelService;
	@Resource
	private DataSourceMapper dataSourceMapper;

	@Resource
	private IPcpCustomerHandleService customerHandleService;

	/**
	 * Worked load: tasks 1-2 start the core threads, tasks 3-7 wait in the fair queue of 5, and
	 * tasks 8-15 add threads up to 10. Task 16, arriving while all of those are busy, runs on the
	 * submitting thread, so submissions are never dropped but can block the caller.
	 */
	private final ExecutorService executorService =
			new ThreadPoolExecutor(2, 10, //线程池中保留的线程数
					1L, TimeUnit.MINUTES, //大于核心线程数外的线程空闲存活时间
					//保留的任务数量=队列数量+线程池数量（最大，所以应该是maximumPoolSize+ArrayBlockingQueue）
					//线程数量达到maximumPoolSize，就不会在增加，否则拒绝策略
					new ArrayBlockingQueue<>(5, true), //阻塞队列
					Executors.defaultThreadFactory(), //线程创建工厂
					//当workQueue放满以后，由提交任务的线程执行
					new ThreadPoolExecutor.CallerRunsPolicy());

	/**
	 * syncDataDistribute forwards each pushed request through this provider as a
	 * DataDistributeMessageReqDto.
	 */
	@Autowired
	SendToSyncProvider sendToSyncProvider;

	/**
	 * 视图字段前缀
	 */
	private static final String VIEW_COLUMN_PREFIX = "D_";

	/**
	 * Handles one pushed payload: dataStr is flattened by getDataStr and the handler's output
	 * becomes the result. CUSTOMER_MATERIAL_REL returns an empty MainDataResult before any parsing
	 * or handler call. Parse and handler errors are not caught here and reach the caller.
	 */
	@Override
	public MainDataResult updateData(DataDistributeReqDto dataDistributeReqDto) {

		logger.info("请求数据 {} ", dataDistributeReqDto.toString());

		if (ModelCodeEnum.CUSTOMER_MATERIAL_REL.name().equals(dataDistributeReqDto.getModelCode())) {
			return new MainDataResult();
		}

		MainDataResult result = new MainDataResult();
		ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
		modelInfoReqDto.setDataType(dataDistributeReqDto.getDataType());
		// getDataStr needs dataStr to be a JSON object with a LIST key; a missing LIST fails with
		// a NullPointerException.
		modelInfoReqDto.setDataStr(getDataStr(dataDistributeReqDto.getDataStr(), dataDistributeReqDto.getModelCode()));
		result.setResult(
		    centerHandleRouteService.route(dataDistributeReqDto.getModelCode()).handle(modelInfoReqDto));
		return result;

	}

	/**
	 * Builds one web-service request per main condition, calls the remote service for each,
	 * converts the reply and hands it to the model's handler. If neither orgId nor queryCondition
	 * is set, reqDtoList stays empty and the method returns "success" without any remote call.
	 */
	@Override
	public String touchSyncMainData(TouchSyncMainDataReqDto reqDto) {
		logger.info("1、WebService 主数据请求参数 {}", JSONObject.toJSONString(reqDto, LOG_FILTER));
		TouchSyncMainDataReqDto newReqDto = null;

		// 主数据解析 --> 查询条件
		List<TouchSyncMainDataReqDto> reqDtoList = new ArrayList<>();
		// Each dealer number from selectDealerItem becomes its own request with the condition
		// FNUMBER=<number>. No numbers means null is returned before any remote call.
		if (StringUtils.isNotEmpty(reqDto.getOrgId())) {
			List<String> easNoList = dataDistributeDas.selectDealerItem(reqDto.getOrgId());
			if (CollectionUtils.isEmpty(easNoList)) {
				return null;
			}
			for (String easNo : easNoList) {
				newReqDto = new TouchSyncMainDataReqDto();
				CubeBeanUtils.copyProperties(newReqDto, reqDto);
				newReqDto.setQueryCondition("FNUMBER=" + easNo);
				reqDtoList.add(newReqDto);
			}
		} else if (StringUtils.isNotEmpty(reqDto.getQueryCondition())) {
			// Only the first ";" segment is fanned out, and its values are split on "|". The other
			// segments are appended unchanged. Example: "FNUMBER=A|B;STATUS=1" gives
			// "FNUMBER=A;STATUS=1" and "FNUMBER=B;STATUS=1". A first segment without "=" throws at
			// split("=")[1].
			String[] queryConditions = reqDto.getQueryCondition().split(";");
			String conditions = "";
			for (int i = 1; i < queryConditions.length; i++) {
				conditions += ";" + queryConditions[i];
			}
			String mainName = queryConditions[0].split("=")[0];
			String[] mainConditionList = queryConditions[0].split("=")[1].split("\\|");
			for (String mainCondition : mainConditionList) {
				newReqDto = new TouchSyncMainDataReqDto();
				CubeBeanUtils.copyProperties(newReqDto, reqDto);
				newReqDto.setQueryCondition(mainName + "=" + mainCondition + conditions);
				reqDtoList.add(newReqDto);
			}
		}
		logger.info("2、WebService 主数据请求参数：{}", JSONObject.toJSONString(reqDtoList, LOG_FILTER));
		ModelInfoReqDto modelInfoReqDto = null;
		boolean failed = false;
		for (TouchSyncMainDataReqDto dto : reqDtoList) {
			// Each request fails on its own. The error is logged and the loop goes on; any failure
			// makes the method return null instead of "success".
			try {
				modelInfoReqDto = new ModelInfoReqDto();
				modelInfoReqDto.setDataType(dto.getDataType());
				// A null reply fails at toJSONString below and is caught like any other error.
				JSONObject jsonObject = WebServiceUtil.invokeRemoteMethod(dto);
				logger.info("3、WebService 主数据请求返回参数：{}", jsonObject);
				String toJSONString = jsonObject.toJSONString();
				// getSyncDataStr lifts each LIST entry's model-code object and gives it a fresh
				// six-character task id.
				modelInfoReqDto.setDataStr(getSyncDataStr(toJSONString, dto.getModelCode()));
				logger.info("4、WebService 主数据执行调用参数：{}, 返回数据：{}", JSONObject.toJSONString(dto, LOG_FILTER));
				centerHandleRouteService.route(dto.getModelCode()).handle(modelInfoReqDto);
			} catch (Exception e) {
				logger.error("执行错误 , {} ", dto, e);
				failed = true;
			}
		}
		return failed ? null : "success";
	}

	/**
	 * Same fan-out as the queryCondition branch of touchSyncMainData, but it fills defaults first
	 * and returns the converted strings instead of handling them. There is no try here, so the
	 * first failing call throws and any strings already collected are lost.
	 */
	@Override
	public List<String> queryByMasterData(TouchSyncMainDataExtReqDto reqDto) {
		// 初始化参数
		examineData(reqDto);
		logger.info("1、查询WebService 主数据请求参数 {}", JSONObject.toJSONString(reqDto, LOG_FILTER));

		// queryCondition must be non-empty after examineData; otherwise split is called on
		// whatever getQueryCondition returns.
		String[] queryConditions = reqDto.getQueryCondition().split(";");
		String conditions = "";
		for (int i = 1; i < queryConditions.length; i++) {
			conditions += ";" + queryConditions[i];
		}
		String mainName = queryConditions[0].split("=")[0];
		// Example: a request with queryCondition "MATERIAL" arrives here as "FNUMBER=MATERIAL"
		// from examineData, so mainName is FNUMBER and a single request is built.
		String[] mainConditionList = queryConditions[0].split("=")[1].split("\\|");

		// 主数据解析 --> 查询条件
		List<TouchSyncMainDataReqDto> reqDtoList = new ArrayList<>();
		TouchSyncMainDataReqDto newReqDto = null;
		for (String mainCondition : mainConditionList) {
			newReqDto = new TouchSyncMainDataReqDto();
			CubeBeanUtils.copyProperties(newReqDto, reqDto);
			newReqDto.setQueryCondition(mainName + "=" + mainCondition + conditions);
			reqDtoList.add(newReqDto);
		}
		logger.info("2、查询WebService 主数据请求参数：{}", JSONObject.toJSONString(reqDtoList, LOG_FILTER));
		List<String> list = new ArrayList<>();
		ModelInfoReqDto modelInfoReqDto = null;
		for (TouchSyncMainDataReqDto dto : reqDtoList) {
			modelInfoReqDto = new ModelInfoReqDto();
			modelInfoReqDto.setDataType(dto.getDataType());
			JSONObject jsonObject = WebServiceUtil.invokeRemoteMethod(dto);
			logger.info("3、查询WebService 主数据请求返回参数：{}", jsonObject);
			String toJSONString = jsonObject.toJSONString();
			String dataStr = getSyncDataStr(toJSONString, dto.getModelCode());
			list.add(dataStr);
			logger.info("4、查询WebService 主数据转换格式后数据：{}", JSONObject.toJSONString(dataStr));
		}

		return list;
	}

	/**
	 * Mutates the caller's DTO in place. queryField is always cleared to "", and dataType,
	 * isVague, userName, password and url get defaults only when empty; the url default comes from
	 * mdmWebServiceUrl.
	 */
	public void examineData(TouchSyncMainDataExtReqDto reqDto) {
		reqDto.setQueryField("");
		if (StringUtils.isEmpty(reqDto.getDataType())) {
			reqDto.setDataType("JSON");
		}
		if (StringUtils.isEmpty(reqDto.getIsVague())) {
			reqDto.setIsVague("yes");
		}
		if (StringUtils.isEmpty(reqDto.getUserName())) {
			reqDto.setUserName("cps");
		}
		if (StringUtils.isEmpty(reqDto.getPassword())) {
			reqDto.setPassword("CHANGE_ME_PASSWORD");
		}
		// The isNotEmpty guard keeps null away from the switch in modelCodeEnum, which would throw
		// on a null string.
		if (StringUtils.isNotEmpty(reqDto.getQueryCondition())) {
			reqDto.setQueryCondition(modelCodeEnum(reqDto.getQueryCondition()));
		}
		if (StringUtils.isEmpty(reqDto.getUrl())) {
			reqDto.setUrl(mdmWebServiceUrl);
		}
	}

	/**
	 * Only the exact string "MATERIAL" is rewritten, to "FNUMBER=MATERIAL". Any other condition,
	 * including a full "name=value" expression, is returned unchanged.
	 */
	public String modelCodeEnum(String modelCode) {
		switch (modelCode) {
		case "MATERIAL":
			return "FNUMBER=" + modelCode;
		default:
			return modelCode;
		}
	}

	/**
	 * Flattens {"LIST":[{<modelCode>:..., "CIDP_TASK_UUID":...}, ...]} into one JSON array of row
	 * maps. Each entry's model-code value is wrapped in brackets so that a single object parses as
	 * a one-element list.
	 */
	private static String getDataStr(String dataStr, String modelCode) {

		List<Object> list = new ArrayList<>();
		Map maps = JSONArray.parseObject(dataStr, Map.class);
		String modelData = maps.get("LIST").toString();
		List<Map> modelMaps = JSONArray.parseArray(modelData, Map.class);
		// PCP_CUSTOMER payloads carry their rows under the CUSTOMER key, so the lookup key is
		// switched. The handler is still routed by the original code in updateData.
		if (Objects.equals(ModelCodeEnum.PCP_CUSTOMER.name(), modelCode)) {
			modelCode = ModelCodeEnum.CUSTOMER.name();
		}
		// The lambda below needs an effectively final variable, and modelCode may have been
		// reassigned just above.
		String finalModelCode = modelCode;
		modelMaps.stream().forEach(t -> {
			List<Map> mapList = JSONArray.parseArray("[" + t.get(finalModelCode).toString() + "]", Map.class);
			for (Map data : mapList) {
				// All rows from one LIST entry share that entry's CIDP_TASK_UUID. When the entry
				// has none, each row gets its own random ten-character code.
				data.put(ModelCodeEnum.CIDP_TASK_UUID.name(),
						ObjectUtil.isEmpty(t.get(ModelCodeEnum.CIDP_TASK_UUID.name())) ?
								RandomCodeUtil.generateTextCode(0, 10) :
								t.get(ModelCodeEnum.CIDP_TASK_UUID.name()).toString());
				list.add(data);
			}
		});

		return JSONArray.toJSONString(list);

	}

	/**
	 * Unlike getDataStr, each LIST entry's model-code value is cast straight to a Map. Any task id
	 * it already has is overwritten by a random six-character code. An entry without that key
	 * fails with a NullPointerException at put.
	 */
	private static String getSyncDataStr(String dataStr, String modelCode) {

		if (dataStr == null) {
			return null;
		}

		List<Object> list = new ArrayList<>();
		Map maps = JSONArray.parseObject(dataStr, Map.class);
		String modelData = maps.get("LIST").toString();
		List<Map> modelMaps = JSONArray.parseArray(modelData, Map.class);
		Map map = null;
		for (Map data : modelMaps) {
			map = (Map) data.get(modelCode);
			map.put(ModelCodeEnum.CIDP_TASK_UUID.name(), RandomCodeUtil.generateTextCode(0, 6));
			list.add(map);
		}
		return JSONArray.toJSONString(list);
	}

	/**
	 * pageSize outside 1..1000 becomes 1000 (0 or 5000 both give 1000), and pageNum below 1
	 * becomes 1. Pages are read and handled until one is empty. The result of the last handled
	 * page is returned; null comes back when the first page is empty. Any exception is logged and
	 * ends the loop, and the last result set before the failure is returned.
	 */
	@Override
	public MainDataResult synViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize,
	    boolean selectOne) {
		if (pageSize > 1000 || pageSize < 1) {
			pageSize = 1000;
		}
		if (pageNum < 1) {
			pageNum = 1;
		}
		MainDataResult last = null;
		try {
			logger.info("====================开始查询营销云视图=====================");
			List<Map<String, String>> list = null;
			// MATERIAL rows come from the temp item tables through syncItem, which turns the page
			// into a row range.
			if (StringUtils.equals("MATERIAL", modelCode)) {
				list = syncItem(modelCode, params, order, pageNum, pageSize);
			} else {
				// For NEW_CUSTOMER_MATERIAL_REL, params are replaced by a map holding only
				// D_PARTNER_ID, and pageSize becomes the partner count. Only page pageNum is read
				// for each partner of d_master_ou_id, and the same ModelInfoReqDto is reused. The
				// returned result holds the last partner's outcome and has no result set when
				// there are no partners.
				if (StringUtils.equals(ModelCodeEnum.NEW_CUSTOMER_MATERIAL_REL.name(), modelCode)) {
					List<String> partnerIdList = dataDistributeDas.selectCustomerData(String.valueOf(params.get("d_master_ou_id")));
					pageSize = partnerIdList.size();
					MainDataResult result = new MainDataResult();
					ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
					modelCode = ModelCodeEnum.NEW_CUSTOMER_MATERIAL_REL.name();
					params = new HashMap<>();
					for (String partnerId : partnerIdList) {
						params.put("D_PARTNER_ID", partnerId);
						list = dataDistributeDas.selectViewData(modelCode, params, order, pageNum, pageSize);
						modelInfoReqDto.setDataStr(getViewData(modelCode,list));
						result.setResult(centerHandleRouteService.route(modelCode).handle(modelInfoReqDto));
					}
					return result;
				} else {
					list = dataDistributeDas.selectViewData(modelCode, params, order, pageNum, pageSize);
				}
			}
			// Each pass handles the current page and then reads pageNum + 1, so the loop ends on
			// the first empty page.
			while (CollectionUtils.isNotEmpty(list)) {
				MainDataResult result = new MainDataResult();
				ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
				modelInfoReqDto.setDataStr(getViewData(modelCode, list));
				result.setResult(centerHandleRouteService.route(modelCode).handle(modelInfoReqDto));
				last = result;
				pageNum += 1;
				if (StringUtils.equals("MATERIAL", modelCode)) {
					list = syncItem(modelCode, params, order, pageNum, pageSize);
				} else {
					list = dataDistributeDas.selectViewData(modelCode, params, order, pageNum, pageSize);
				}
				if (CollectionUtils.isEmpty(list)) {
					logger.info("查询数据为0，同步完成");
				}
				logger.info("同步视图，当前页：{}", pageNum);
			}
		} catch (Exception e) {
			logger.error(" 查询错误 -->>> {}",
			    JSONObject.toJSONString(e, SerializerFeature.WriteMapNullValue));
		}
		return last;
	}

	/**
	 * Reads a single page without handling it. The cap here is 100 rows: pageSize outside 1..100
	 * becomes 100.
	 */
	@Override
	public List<Map<String, String>> selectViewData(String modelCode, Map params, String order, Integer pageNum,
	    Integer pageSize) {
		if (pageSize > 100 || pageSize < 1) {
			pageSize = 100;
		}
		if (pageNum < 1) {
			pageNum = 1;
		}
		List<Map<String, String>> list = null;
		if (StringUtils.equals("MATERIAL", modelCode)) {
			list = syncItem(modelCode, params, order, pageNum, pageSize);
		} else {
			list = dataDistributeDas.selectViewData(modelCode, params, order, pageNum, pageSize);
		}
		return list;
	}

	/**
	 * Returns null for the customer-material relation codes and CUSTOMER_ZB, which are handled in
	 * one call without paging. A null pageSize or pageNum fails when it is unboxed in the
	 * comparisons below.
	 */
	@Override
	public MainDataResult synViewDataReq(ViewDateReqDto reqDto) {
		logger.info("执行同步视图数据：{}", JSON.toJSONString(reqDto));
		Integer pageSize = reqDto.getPageSize();
		Integer pageNum = reqDto.getPageNum();
		String modelCode = reqDto.getModelCode();
		if (pageSize > 1000 || pageSize < 1) {
			pageSize = 1000;
		}
		if (pageNum < 1) {
			pageNum = 1;
		}
		if (reqDto.getModelCode().equals(ModelCodeEnum.CUSTOMER_MATERIAL_REL.name()) 
			|| reqDto.getModelCode().equals(ModelCodeEnum.NEW_CUSTOMER_MATERIAL_REL.name())) {
			// The raw params map goes to the relation service; pageNum and pageSize play no part
			// on this path.
			centerHandleCustomerMaterialRelService.handle(reqDto.getParams());
		} else if (reqDto.getModelCode().equals(ModelCodeEnum.CUSTOMER_ZB.name())){

			ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
			modelInfoReqDto.setDataStr(JSON.toJSONString(reqDto.getParams()));
			centerHandleRouteService.route(reqDto.getModelCode()).handle(modelInfoReqDto);

		} else if (ModelCodeEnum.DB_MAIN_DATA.name().equals(reqDto.getDbModelCode())) {
			return synDbViewData(modelCode, reqDto.getParams(), reqDto.getOrder(), pageNum, pageSize);
		} else {
			return synViewData(modelCode, reqDto.getParams(), reqDto.getOrder(), pageNum, pageSize, reqDto.isSelectOne());
		}
		return null;
	}

	/**
	 * The main-data database's views (dbModelCode DB_MAIN_DATA), read by model code page by page
	 * until a page comes back empty; each page goes to the handler of that model code.
	 */
	private MainDataResult synDbViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize) {
		MainDataResult last = null;
		List<Map<String, String>> list = dbDataDistributeDas.selectDbViewData(modelCode, params, order, pageNum, pageSize, null);
		// There is no try/catch here, unlike synViewData, so a failing query or handler propagates
		// to the caller of synViewDataReq. pageNum and pageSize arrive already clamped.
		while (CollectionUtils.isNotEmpty(list)) {
			ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
			modelInfoReqDto.setDataStr(getViewData(modelCode, list));
			last = new MainDataResult();
			last.setResult(centerHandleRouteService.route(modelCode).handle(modelInfoReqDto));
			pageNum += 1;
			list = dbDataDistributeDas.selectDbViewData(modelCode, params, order, pageNum, pageSize, null);
		}
		return last;
	}

	/**
	 * Returns a header-less grid: the columns are params' keys in the map's iteration order, and
	 * each row lists that row's values in the same order. pageSize up to 1,000,000 is allowed.
	 * With empty params every row is an empty list, and null params fail at keySet.
	 */
	@Override
	public List<List<Object>> downloadViewData(ViewDateReqDto reqDto) {
		Integer pageSize = reqDto.getPageSize();
		Integer pageNum = reqDto.getPageNum();
		String modelCode = reqDto.getModelCode();
		Map params = reqDto.getParams();
		String order = reqDto.getOrder();
		if (pageSize > 1000000 || pageSize < 1) {
			pageSize = 1000000;
		}
		if (pageNum < 1) {
			pageNum = 1;
		}
		List<Map<String, String>> list = dataDistributeDas.downloadViewData(modelCode, params, order, pageNum, pageSize);
		// The same key list drives every row below, so all rows share one column order.
		List<Object> headList = Arrays.asList(params.keySet().toArray());
		List<List<Object>> dataList = new ArrayList<>();
		List<Object> content = null;
		for (Map<String, String> map : list) {
			content = new ArrayList<>();
			for (Object head : headList) {
				// Null cells are padded with an empty string, so every row lines up with the
				// header.
				if (map.get(head) != null) {
					content.add(map.get(head));
				} else {
					content.add("");
				}
			}
			dataList.add(content);
		}
		return dataList;
	}

	/**
	 * These three methods pass straight through to dataDistributeDas with no paging or handling.
	 */
	@Override
	public List<Map<String, String>> selectPersonViewData(List<String> idList) {
		return dataDistributeDas.selectPersonViewData(idList);
	}

	@Override
	public List<Map<String, String>> selectCustomerViewData(List<String> idList) {
		return dataDistributeDas.selectCustomerViewData(idList);
	}

	@Override
	public List<Map<String, String>> selectCustomerItemViewData(List<String> dealerIdList) {
		return dataDistributeDas.selectCustomerItemList(dealerIdList);
	}

	/**
	 * Does no work: it logs a warning and returns an empty string.
	 */
	@Override
	public String touchSyncInventory(TouchSyncMainDataReqDto reqDto) {
		logger.warn("【EAS 已下线】touchSyncInventory 被调用，跳过执行");
		return "";
	}

	/**
	 * Same paging loop as the MATERIAL path of synViewData, but pageNum and pageSize are used as
	 * given without clamping, and handler results are discarded. Errors, including unboxing a null
	 * pageNum in syncItem, are logged and end the loop.
	 */
	@Override
	public void synItemViewData(ViewDateReqDto reqDto) {
		try {
			String modelCode = reqDto.getModelCode();
			Map params = reqDto.getParams();
			Integer pageNum = reqDto.getPageNum();
			Integer pageSize = reqDto.getPageSize();
			String order = reqDto.getOrder();
			logger.info("====================开始查询营销云视图=====================");
			List<Map<String, String>> list = syncItem(modelCode, params, order, pageNum, pageSize);
			while (CollectionUtils.isNotEmpty(list)) {
				MainDataResult result = new MainDataResult();
				ModelInfoReqDto modelInfoReqDto = new ModelInfoReqDto();
				modelInfoReqDto.setDataStr(getViewData(modelCode, list));
				result.setResult(centerHandleRouteService.route(modelCode).handle(modelInfoReqDto));
				pageNum += 1;
				list  = syncItem(modelCode, params, order, pageNum, pageSize);
				if (CollectionUtils.isEmpty(list)) {
					logger.info("查询数据为0，同步完成");
				}
				logger.info("同步视图，当前页：{}", pageNum);
			}
		} catch (Exception e) {
			logger.error(" 查询错误 -->>> {}",
					JSONObject.toJSONString(e, SerializerFeature.WriteMapNullValue));
		}
	}


	@Override
	public void synCustomerItemViewDataByOrgId(ViewDateReqDto reqDto) {
	}

	/**
	 * Logs a warning and returns null without reading anything, so callers get null, not an empty
	 * list.
	 */
	@Override
	public List<List<Object>> downloadInventoryViewData(ViewDateReqDto reqDto) {
		logger.warn("【EAS 已下线】downloadInventoryViewData 被调用，跳过执行");
		return null;
	}

	/**
	 * The property copy and validation come before the send. An exception thrown while parsing
	 * dataStr in checkSyncDataDistribute therefore stops the message from being sent. Rows that
	 * fail validation do not block the send; they are only reported in the returned result.
	 */
	@Override
	public MainDataResultRespDto syncDataDistribute(DataDistributeReqDto dto) {
		DataDistributeMessageReqDto dataDistributeMessageReqDto = new DataDistributeMessageReqDto();
		BeanUtils.copyProperties(dto, dataDistributeMessageReqDto);
		MainDataResultRespDto mainDataResultRespDto = checkSyncDataDistribute(dto);
		sendToSyncProvider.syncDataDistributeProvider(dataDistributeMessageReqDto);
		return mainDataResultRespDto;
	}

	/**
	 * 组装数据，
	 * @param modelCode
	 * @param list
	 * @return
	 */
	private static String getViewData(String modelCode, List<Map<String, String>> list) {
		List dataList = new ArrayList<>();
		for (Map<String, String> map : list) {
			Map fileds = new HashMap<>();
			for (String key : map.keySet()) {
				if (key.startsWith(VIEW_COLUMN_PREFIX)) {
					fileds.put(key.substring(VIEW_COLUMN_PREFIX.length()), map.get(key));
				} else {
					fileds.put(key, map.get(key));
				}
			}
			fileds.put("CIDP_TASK_UUID", RandomCodeUtil.generateTextCode(0, 6));
			dataList.add(fileds);
		}
		return JSONArray.toJSONString(dataList);
	}

	/**
	 * Converts the page into a row range: pageNum 3 with pageSize 100 gives 200 and 300. Null or
	 * empty params select all material and ignore order.
	 */
	private List<Map<String, String>> syncItem(String modelCode, Map params, String order, Integer pageNum,
	    Integer pageSize) {
		if (MapUtils.isEmpty(params)) {
			return opTempItemDas.selectAllMaterial((pageNum - 1) * pageSize, pageNum * pageSize);
		} else {
			return opTempItemDas.selectMaterial(params, order, (pageNum - 1) * pageSize,
			    pageNum * pageSize);
		}
	}

	/**
	 * Logs a warning and returns an empty string without exporting anything; exportOccupyInventory
	 * below behaves the same way.
	 */
	@Override
	public String exportInventory(ViewDateReqDto reqDto) {
		logger.warn("【EAS 已下线】exportInventory 被调用，跳过执行");
		return "";
	}

	@Override
	public String exportOccupyInventory(ViewDateReqDto reqDto) {
		logger.warn("【EAS 已下线】exportOccupyInventory 被调用，跳过执行");
		return "";
	}

	/**
	 * Logs a warning and returns null; queryListByOrgIdList below does the same.
	 */
	@Override
	public List<YxyInventoryVo> queryOccupyInventoryByNumberList(List<String> numberList) {
		logger.warn("【EAS 已下线】queryOccupyInventoryByNumberList 被调用，跳过执行");
		return null;
	}

	/**
	 * This overload returns null without querying; the ViewDateReqDto overload is the one that
	 * reads data.
	 */
	@Override
	public List<List<Object>> downloadViewData(String modelCode, Map params, String order, Integer pageNum, Integer pageSize) {
		return null;
	}

	@Override
	public List<YxyInventoryVo> queryListByOrgIdList(List<String> orgIdList) {
		logger.warn("【EAS 已下线】queryListByOrgIdList 被调用，跳过执行");
		return null;
	}

	/**
	 * Reads from slave_3, overriding the class-level source. Each row's upper-case column values
	 * are copied as strings into the DTO fields; a column missing from a row leaves its field
	 * null.
	 */
	@Override
	@DS("slave_3")
	public List<LimsQualityInfoRespDto> selectQualityInspectionData() {
		logger.info("获取LIMS质检数据开始");
		List<Map<String, String>> qualityList = dataSourceMapper.selectQualityInspectionData();
		List<LimsQualityInfoRespDto> list = new ArrayList<>();
		 qualityList.forEach(map -> {
            LimsQualityInfoRespDto limsQualityInfoRespDto = new LimsQualityInfoRespDto();
			limsQualityInfoRespDto.setExternalId(map.get("ETID"));
			limsQualityInfoRespDto.setExternalNo(map.get("REPORTNO"));
			limsQualityInfoRespDto.setReportResult(map.get("UD"));
			limsQualityInfoRespDto.setReportResultUrl(map.get("REPORTURL"));
			limsQualityInfoRespDto.setSourceFrom(map.get("SOURCEFROM"));
			limsQualityInfoRespDto.setExternalRemark(map.get("REMARK"));
			limsQualityInfoRespDto.setLongCode(map.get("SAMPLECODE"));
			limsQualityInfoRespDto.setBatch(map.get("LOTNO"));
			limsQualityInfoRespDto.setQualifiedNum(map.get("QUANUM"));
			limsQualityInfoRespDto.setUnqualifiedNum(map.get("UQUANUM"));
			limsQualityInfoRespDto.setReleaseNum(map.get("DEVQUANUM"));
			limsQualityInfoRespDto.setWmsStatus(map.get("WMSSTATUS"));
			limsQualityInfoRespDto.setSampleType(map.get("SAMPLETYPE"));
			limsQualityInfoRespDto.setReportTime(map.get("RELEASEDATE"));
			limsQualityInfoRespDto.setSystemType(map.get("SYSTEMTYPE"));
			list.add(limsQualityInfoRespDto);
		});
		logger.info("获取LIMS质检数据完成list：{}", JSONObject.toJSONString(list));
		return list;
	}

	@Override
	@DS("slave_3")
	public void updateQualityWmsStatus(List<LimsQualityInfoRespDto> limsQualityInfoRespDtoList) {
		logger.info("更新LIMS质检数据WMS状态开始：{}", JSONObject.toJSONString(limsQualityInfoRespDtoList));
		// Report numbers are de-duplicated so the update gets each number once, even when several
		// DTOs share one report.
		List<String> externalNoList = limsQualityInfoRespDtoList.stream().map(LimsQualityInfoRespDto::getExternalNo)
				.distinct().collect(Collectors.toList());
		dataSourceMapper.updateQualityWmsStatus(externalNoList);
		logger.info("更新LIMS质检数据WMS状态完成");
	}


	/**
	 * Logs a warning and returns without syncing anything.
	 */
	@Override
	public void syncCargoBalance(List<String> orgCodeList) {
		logger.warn("【EAS 已下线】syncCargoBalance 被调用，跳过执行");
	}

	/**
	 * An empty or blank LIST gives the default result. Only COSTORG payloads are checked row by
	 * row; every other model code also gets the default. Each COSTORG row is reported as success
	 * unless checkSyncDataDistribute_COSTORG returns a message. Its task_id is the row's
	 * CIDP_TASK_UUID, or null when that is empty.
	 */
	private MainDataResultRespDto checkSyncDataDistribute(DataDistributeReqDto dto) {

		// 检查数据
		List<Map> dataList = getData(dto.getDataStr());
		if (CollectionUtils.isEmpty(dataList)) {
			return MainDataResultRespDto.defaultResult();
		}

		if (dto.getModelCode().equals(ModelCodeEnum.COSTORG.name())) {
			List<DataDistributeResponse> collect = dataList.stream().map(data -> {
				DataDistributeResponse response = new DataDistributeResponse();
				response.setType("success");
				response.setReason("处理成功");
				String checkResult = checkSyncDataDistribute_COSTORG(data);
				if (StringUtils.isNotBlank(checkResult)) {
					response.setReason(checkResult);
					response.setType("failure");
				}
				response.setTask_id(
						ObjectUtil.isNotEmpty(data.get(ModelCodeEnum.CIDP_TASK_UUID.name())) ?
								data.get(ModelCodeEnum.CIDP_TASK_UUID.name()).toString() :
								null);
				return response;
			}).collect(Collectors.toList());
			MainDataResultRespDto result = new MainDataResultRespDto();
			result.setResult(collect);
			return result;
		}

		return MainDataResultRespDto.defaultResult();
	}

	/**
	 * Returns null when the row passes. Otherwise it returns the reason text: the COSTORG value is
	 * missing or empty, or its parsed easId is blank.
	 */
	private String checkSyncDataDistribute_COSTORG(Map map) {
		Object o = map.get(ModelCodeEnum.COSTORG.name());
		if (ObjectUtil.isEmpty(o)) {
			return "数据为空";
		}
		EasCostOrgData easCostOrgData = JSON.parseObject(o.toString(), EasCostOrgData.class);
		if (StringUtils.isBlank(easCostOrgData.getEasId())) {
			return "EASID不能为空";
		}
		return null;
	}

	/**
	 * A missing LIST fails at toString. A LIST whose string form is blank yields null, which
	 * checkSyncDataDistribute treats the same as an empty list.
	 */
	private List<Map> getData(String dataStr) {
		Map maps = JSONArray.parseObject(dataStr, Map.class);
		String modelData = maps.get("LIST").toString();
		if (StringUtils.isBlank(modelData)) {
			return null;
		}

		return JSONArray.parseArray(modelData, Map.class);
	}
}
