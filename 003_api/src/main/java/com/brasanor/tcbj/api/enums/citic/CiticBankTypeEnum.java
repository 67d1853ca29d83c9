/*
 * Classifies bank accounts by whether they are held at this bank or another bank, and whether they
 * are personal or corporate. The third constructor value groups them: 1 for personal and 2 for
 * corporate. Static helpers look up a constant by code and build code-to-name maps filtered by
 * that group.
 */
package com.brasanor.tcbj.api.enums.citic;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum CiticBankTypeEnum {

    CITIC_PERSONAL_ACCOUNT("1","中信个人账户",1),
    CITIC_ENTER_ACCOUNT("2","中信企业账户",2),
	OTHER_PERSONAL_ACCOUNT("3","他行个人账户",1),
	OTHER_ENTER_ACCOUNT("4","他行企业账户",2);

    private final String code;
    private final String name;
    /**
     * Group number that providePerson matches as 1 and provideCompany matches as 2.
     */
    private final Integer type;

    CiticBankTypeEnum(String code, String name, Integer type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    
    public Integer getType() {
		return type;
	}

    /**
     * 根据 code 获取对应的枚举
     *
     * @param code 编码
     * @return 对应的枚举，未找到时为 null
     */
    public static CiticBankTypeEnum fromCode(String code) {
        for (CiticBankTypeEnum typeEnum : CiticBankTypeEnum.values()) {
            // A null or unmatched code returns null, because equals on each stored code is simply
            // false.
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
    
    public static String getName(String code) {
    	// A null or empty code gives an empty string; an unknown code falls through and comes back
    	// unchanged, so "9" returns "9".
    	if(StringUtils.isEmpty(code)) {
    		return "";
    	}
    	for (CiticBankTypeEnum typeEnum : CiticBankTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getName();
            }
        }
    	return code;
	}

	public static Map<String, String> provideCompany(){
    	Map<String, String> map = new HashMap<>();
    	for (CiticBankTypeEnum typeEnum : CiticBankTypeEnum.values()) {
            // Yields codes 2 and 4. A new HashMap is built on each call, so callers may change it.
            if (typeEnum.getType() == 2) {
            	map.put(typeEnum.getCode(), typeEnum.getName());
            }
        }
    	return map;
    }

	public static Map<String, String> providePerson(){
		Map<String, String> map = new HashMap<>();
		for (CiticBankTypeEnum typeEnum : CiticBankTypeEnum.values()) {
			if (typeEnum.getType() == 1) {
				map.put(typeEnum.getCode(), typeEnum.getName());
			}
		}
		return map;
	}


	public static Map<String, String> provideHome(){
		Map<String, String> map = new HashMap<>();
		for (CiticBankTypeEnum typeEnum : CiticBankTypeEnum.values()) {
			map.put(typeEnum.getCode(), typeEnum.getName());
		}
		return map;
	}
    
}
