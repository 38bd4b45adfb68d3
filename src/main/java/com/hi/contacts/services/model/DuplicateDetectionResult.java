package com.hi.contacts.services.model;

import java.util.List;

/**
 * The duplicate groups a job found, and how many records were skipped for the value limit.
 */
public final class DuplicateDetectionResult {

	private final List<DuplicateGroup> _groups;
	private final int _skippedRecordCount;

	public DuplicateDetectionResult(final List<DuplicateGroup> groups, final int skippedRecordCount) {
		_groups = groups;
		_skippedRecordCount = skippedRecordCount;
	}

	public List<DuplicateGroup> getGroups() {
		return _groups;
	}

	public int getSkippedRecordCount() {
		return _skippedRecordCount;
	}
}
