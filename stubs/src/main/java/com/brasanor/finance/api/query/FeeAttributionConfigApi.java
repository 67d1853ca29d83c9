package com.brasanor.finance.api.query;

/** Stand-in for a helper of the platform finance center (outside code). */
public class FeeAttributionConfigApi {
}
