package com.hi.contacts.datacleaner;

/**
 * The category under which the host lists the EasyDQ service components.
 */
public class EasyDQServicesCategory {
}
