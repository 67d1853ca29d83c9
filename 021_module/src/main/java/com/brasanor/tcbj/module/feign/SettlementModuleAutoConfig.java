/*
 * Empty class with only a public no-argument constructor, holding no state or behavior.
 */
package com.brasanor.tcbj.module.feign;

public class SettlementModuleAutoConfig {
    public SettlementModuleAutoConfig() {
    }

}
