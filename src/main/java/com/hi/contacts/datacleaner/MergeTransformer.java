/*
 * Holds the rows of each duplicate group until the group's stated row count has arrived, then
 * sends those rows to a merge session and emits one merged row. init builds the merge
 * configuration and opens the session. merge, buildMap and buildResult all use the same key
 * scheme, "group0_i" for independent values and "groupN_i" for groups 1 to 4, so entries in the
 * merged record map back to output columns in the order getOutputColumns declares. The connection
 * is put into ConnectionInformationContext around each session call and cleared afterwards. Rows
 * of unfinished groups wait in a concurrent map that all transform calls share.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.MergeService;
import com.hi.contacts.services.MergeServiceImpl;
import com.hi.contacts.services.MergeSession;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.ws.merge.FieldGroupConfiguration;
import com.hi.ws.merge.FieldGroupConfiguration.FieldNames;
import com.hi.ws.merge.MergeConfiguration;
import com.hi.ws.merge.MergeConfiguration.FieldGroups;
import com.hi.ws.merge.MergeResult;
import com.hi.ws.merge.MergeStrategy;
import com.hi.ws.merge.Record;
import com.hi.ws.merge.Record.Values;
import com.hi.ws.merge.Record.Values.Entry;
import com.hi.ws.merge.StatusMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.eobjects.analyzer.beans.api.Categorized;
import org.eobjects.analyzer.beans.api.Close;
import org.eobjects.analyzer.beans.api.Configured;
import org.eobjects.analyzer.beans.api.Convertable;
import org.eobjects.analyzer.beans.api.Description;
import org.eobjects.analyzer.beans.api.Initialize;
import org.eobjects.analyzer.beans.api.OutputColumns;
import org.eobjects.analyzer.beans.api.Transformer;
import org.eobjects.analyzer.beans.api.TransformerBean;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;

@TransformerBean("EasyDQ Merge duplicates")
@Description("Merge records of a duplicate group, as identified using the Duplicate Detection analyzer.")
@Categorized(EasyDQServicesCategory.class)
public class MergeTransformer implements Transformer<Object> {

	
	/**
	 * The value's toString() is the grouping key, so rows whose ids give the same string end up in
	 * the same pending list.
	 */
	@Configured(order = 1)
	@Description("Column containing a unique group ID")
	InputColumn<?> _groupId;
	
	/**
	 * intValue() of this value is the number of rows to wait for, and the merge runs when the
	 * pending list reaches exactly that size.
	 */
	@Configured(order = 2)
	@Description("Column containing the amount of records in the group")
	InputColumn<Number> _groupCount;
	
	@Configured(order = 3)
	@Description("Values that will be merged independently of each other")
	InputColumn<?>[] _independentValues;
	
	/**
	 * init reads this array by the same index as _independentValues, so it needs at least as many
	 * entries.
	 */
	@Configured(order = 4)
	MergeStrategyChoice[] _independentValuesStrategies;
	
	/**
	 * When set, each record carries a "last_updated" entry, and every configured group from 1 to 4
	 * names that field.
	 */
	@Configured(order = 5, required = false)
	@Description("Column containing a timestamp/update time, used as a hint for merging")
	InputColumn<Date> _lastUpdate;
	
	@Configured(order = 6)
	@Description("EasyDQ.com credentials or on-premise connection information")
	@Convertable(ConnectionInformationConverter.class)
    ConnectionInformation connection;
	
	/**
	 * A null or empty array leaves group 1 out of the configuration and adds no output columns;
	 * the other numbered groups behave the same way.
	 */
	@Configured(order = 10, required = false)
	@Description("Values in group 1")
	InputColumn<?>[] _group1Values;
	
	/**
	 * This value is sent with each record under "traffic_light_1" but is never copied into the
	 * output row.
	 */
	@Configured(order = 11, required = false)
	@Description("Traffic light for group 1")
	InputColumn<?> _group1TrafficLight;
	
	@Configured(order = 12, required = false)
	@Description("Values in group 2")
	InputColumn<?>[] _group2Values;
	
	@Configured(order = 13, required = false)
	@Description("Traffic light for group 2")
	InputColumn<?> _group2TrafficLight;
	
	@Configured(order = 14, required = false)
	@Description("Values in group 3")
	InputColumn<?>[] _group3Values;
	
	@Configured(order = 15, required = false)
	@Description("Traffic light for group 3")
	InputColumn<?> _group3TrafficLight;

	
	@Configured(order = 16, required = false)
	@Description("Values in group 4")
	InputColumn<?>[] _group4Values;
	
	@Configured(order = 17, required = false)
	@Description("Traffic light for group 4")
	InputColumn<?> _group4TrafficLight;
	
	/**
	 * Maps the user-facing choice to the MergeStrategy that is put into the session configuration.
	 */
	public static enum MergeStrategyChoice {
		
		LONGEST_VALUE(MergeStrategy.FIRST_NON_NULL), // currently mapped to the same strategy as FIRST_NON_NULL
		FIRST_NON_NULL(MergeStrategy.FIRST_NON_NULL);
		
		private final MergeStrategy _strategy;
		
		MergeStrategyChoice(MergeStrategy strategy) {
			_strategy = strategy;
		}
		
		public MergeStrategy getStrategy() {
			return _strategy;
		}
	}

	
	/**
	 * When true, each row that does not complete its group yields a row of nulls with empty
	 * messages; when false, transform returns null for that row.
	 */
	@Configured(order=18)
	@Description("Generate empty records for each non-merged record?")
	boolean generateEmptyRecords = true;
	
	/**
	 * Keyed by group id string. An entry lives from the group's first row until its merge, so a
	 * group that never reaches its count stays here.
	 */
	private final ConcurrentMap<String, List<InputRow>> _groupData = new ConcurrentHashMap<String, List<InputRow>>();
	private final MergeService _mergeService = new MergeServiceImpl();
	
	/**
	 * Created in init, used by every merge and closed in close, so init must run before any
	 * transform call.
	 */
	private MergeSession _session;

	/**
	 * Example: two independent values plus three group-1 columns give the field groups [group0_0],
	 * [group0_1] and one FULL group [group1_0, group1_1, group1_2].
	 */
	@Initialize
	public void init() {
		final MergeConfiguration configuration = new MergeConfiguration();
		
		final FieldGroups fieldGroups = new FieldGroups();
		configuration.setFieldGroups(fieldGroups);
		
		for (int i = 0; i < _independentValues.length; i++) {
			final String fieldName = "group0_" + i;
			final MergeStrategyChoice strategyChoice = _independentValuesStrategies[i];
			final MergeStrategy mergeStrategy = strategyChoice.getStrategy();
			addFieldGroupConfiguration(configuration, mergeStrategy, fieldName);
		}
		
		configureGroup(configuration, 1, _group1TrafficLight, _group1Values);
		configureGroup(configuration, 2, _group2TrafficLight, _group2Values);
		configureGroup(configuration, 3, _group3TrafficLight, _group3Values);
		configureGroup(configuration, 4, _group4TrafficLight, _group4Values);
		
		// The connection is in the context only for createSession and is cleared straight
		// afterwards.
		ConnectionInformationContext.setConnectionInformation(connection);
		_session = _mergeService.createSession(configuration);
		ConnectionInformationContext.clearConnectionInformation();
	}

	/**
	 * Puts exactly one field name into a new field group, so that value is merged with its own
	 * strategy alone.
	 */
	private void addFieldGroupConfiguration(MergeConfiguration configuration,
			MergeStrategy mergeStrategy, final String fieldName) {
		final FieldGroupConfiguration fieldGroupConfiguration = createFieldGroup();
		fieldGroupConfiguration.setStrategy(mergeStrategy);
		fieldGroupConfiguration.getFieldNames().getFieldName().add(fieldName);
		
		final List<FieldGroupConfiguration> fieldGroup = configuration.getFieldGroups().getFieldGroup();
		fieldGroup.add(fieldGroupConfiguration);
	}

	/**
	 * Attaches an empty FieldNames so that callers can append to getFieldNames().getFieldName() at
	 * once.
	 */
	private FieldGroupConfiguration createFieldGroup() {
		final FieldGroupConfiguration fieldGroupConfiguration = new FieldGroupConfiguration();
		final FieldNames fieldNames = new FieldNames();
		fieldGroupConfiguration.setFieldNames(fieldNames);
		return fieldGroupConfiguration;
	}

	/**
	 * Example: group 2 with two columns and a traffic light column yields fields group2_0 and
	 * group2_1 with traffic light field "traffic_light_2", merged using FULL.
	 */
	private void configureGroup(final MergeConfiguration configuration, int groupId,
			InputColumn<?> trafficLightColumn, final InputColumn<?>[] columns) {
		
		if (columns != null && columns.length > 0) {
			final List<String> fieldNames = new ArrayList<String>();
			for (int i = 0; i < columns.length; i++) {
				final String fieldName = "group" + groupId + "_" + i;
				fieldNames.add(fieldName);
			}
			
			final String trafficLightField;
			if (trafficLightColumn == null) {
				trafficLightField = null;
			} else {
				trafficLightField = "traffic_light_" + groupId;
			}
			
			final FieldGroupConfiguration fieldGroupConfiguration = createFieldGroup();
			fieldGroupConfiguration.setStrategy(MergeStrategy.FULL);
			fieldGroupConfiguration.setTrafficLightField(trafficLightField);
			
			// "last_updated" must match the key that merge uses for the per-record entry.
			if (_lastUpdate != null) {
				// let the session use the per-record last_updated entry as a
				// hint when merging this group
				fieldGroupConfiguration.setLastUpdatedField("last_updated");
			}
			
			fieldGroupConfiguration.getFieldNames().getFieldName().addAll(fieldNames);
			
			configuration.getFieldGroups().getFieldGroup().add(fieldGroupConfiguration);
		}
	}
	
	/**
	 * Closes the session under the same connection context as init. The assert, which runs only
	 * with assertions enabled, checks that every group received all its rows.
	 */
	@Close
	public void close() {
		ConnectionInformationContext.setConnectionInformation(connection);
		_session.close();
		ConnectionInformationContext.clearConnectionInformation();
		
		assert _groupData.isEmpty();
	}
	
	/**
	 * Column order is independent values, then groups 1 to 4, then messages. buildResult must emit
	 * values in exactly this order. Example: two independent values and three group-1 columns give
	 * six columns.
	 */
	@Override
	public OutputColumns getOutputColumns() {
		final List<String> names = new ArrayList<String>();
		final List<Class<?>> types = new ArrayList<Class<?>>();
		collectOutputColumns(names, types, _independentValues);
		collectOutputColumns(names, types, _group1Values);
		collectOutputColumns(names, types, _group2Values);
		collectOutputColumns(names, types, _group3Values);
		collectOutputColumns(names, types, _group4Values);
		
		names.add("Messages (merge)");
		types.add(StatusMessages.class);
		return new OutputColumns(
				names.toArray(new String[names.size()]),
				types.toArray(new Class<?>[types.size()]));
	}

	/**
	 * Each output name is the input name plus " (merged)", and each output type is the input's
	 * type. A null array adds nothing.
	 */
	private void collectOutputColumns(List<String> names,
			List<Class<?>> types, InputColumn<?>[] columns) {
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				final InputColumn<?> inputColumn = columns[i];
				final String name = inputColumn.getName() + " (merged)";
				names.add(name);
				final Class<?> dataType = inputColumn.getDataType();
				types.add(dataType);
			}
		}
	}

	/**
	 * Rows reach this method one at a time, possibly from several threads. Each row joins its
	 * group's list, and only the row that completes the group triggers the merge.
	 */
	@Override
	public Object[] transform(InputRow row) {
		String groupId = row.getValue(_groupId).toString();
		int groupCount = row.getValue(_groupCount).intValue();

		final List<InputRow> list = new ArrayList<InputRow>(groupCount);
		// putIfAbsent makes concurrent rows of one group share a single list; the new list is used
		// only if none existed.
		List<InputRow> groupData = _groupData.putIfAbsent(groupId, list);
		if (groupData == null) {
			groupData = list;
		}
		
		// Adding the row and checking the size happen under one lock, so exactly one thread sees
		// the size reach groupCount. Example: with a count of 3, rows one and two get the empty
		// result and row three gets the merged row.
		synchronized (groupData) {
			groupData.add(row);

			if (groupData.size() == groupCount) {
				// we have a complete batch, perform a merge
				final Object[] mergedRecord = merge(groupData);
				// After removal, a further row with the same id starts a new list and waits for
				// another full count.
				_groupData.remove(groupId);
				return mergedRecord;
			}
		}

		if (generateEmptyRecords) {
			return buildResult(null, new StatusMessages());
		}

		return null;
	}

	/**
	 * Number of groups still waiting for rows.
	 */
	public int getCurrentGroupDataCount() {
		return _groupData.size();
	}

	/**
	 * Turns each row into a Record whose keys follow the scheme set up in init, then makes one
	 * session call per group. The finally block clears the connection context even when the merge
	 * throws.
	 */
	private Object[] merge(List<InputRow> groupData) {
		ConnectionInformationContext.setConnectionInformation(connection);
		try {
			
			final List<Record> inputRecords = new ArrayList<Record>(groupData.size());
			for (final InputRow row : groupData) {
				
				final Record record = new Record();
				
				final Values values = new Values();
				
				buildMap(values, row, 0, _independentValues, null);
				
				buildMap(values, row, 1, _group1Values, _group1TrafficLight);
				buildMap(values, row, 2, _group2Values, _group2TrafficLight);
				buildMap(values, row, 3, _group3Values, _group3TrafficLight);
				buildMap(values, row, 4, _group4Values, _group4TrafficLight);
				
				// The entry is added only when the column is configured, matching the
				// lastUpdatedField that configureGroup set.
				if (_lastUpdate != null) {
					final Date lastUpdate = row.getValue(_lastUpdate);
					addEntry(values, "last_updated", lastUpdate);
				}
				
				record.setValues(values);
				inputRecords.add(record);
			}
			
			
			final MergeResult mergeResult = _session.merge(inputRecords);
			
			final Record mergedRecord = mergeResult.getMergedRecord();
			
			// Converts the session's messages into the type declared for the last output column.
			final StatusMessages statusMessages = createStatusMessages(mergeResult.getStatusMessages());
			
			return buildResult(mergedRecord, statusMessages);
		} finally {
			ConnectionInformationContext.clearConnectionInformation();
		}
	}

	/**
	 * Copies the code and remark of each message, keeping their order.
	 */
	private StatusMessages createStatusMessages(
			com.hi.ws.merge.MergeResult.StatusMessages statusMessagesSoap) {
		final StatusMessages statusMessages = new StatusMessages();
		final List<StatusMessage> statusMessageList = statusMessagesSoap.getStatusMessage();
		for (StatusMessage statusMessage : statusMessageList) {
			statusMessages.addMessage(statusMessage.getCode(), statusMessage.getRemark());
		}
		return statusMessages;
	}

	/**
	 * Appends an entry without checking for an existing key. getValue returns the first match.
	 */
	private void addEntry(Values values, String key, Object value) {
		final Entry entry = new Entry();
		entry.setKey(key);
		entry.setValue(value);
		values.getEntry().add(entry);
	}

	/**
	 * A null record makes every value column null while the messages column is still filled, which
	 * is how transform builds the empty rows.
	 */
	private Object[] buildResult(Record mergedRecord, StatusMessages statusMessages) {
		final List<Object> result = new ArrayList<Object>();
		
		buildResult(result, mergedRecord, 0, _independentValues, null);
		
		buildResult(result, mergedRecord, 1, _group1Values, _group1TrafficLight);
		buildResult(result, mergedRecord, 2, _group2Values, _group2TrafficLight);
		buildResult(result, mergedRecord, 3, _group3Values, _group3TrafficLight);
		buildResult(result, mergedRecord, 4, _group4Values, _group4TrafficLight);

		result.add(statusMessages);
		
		return result.toArray();
	}

	/**
	 * Walks the columns in the same order as collectOutputColumns. A key missing from the merged
	 * record yields null.
	 */
	private void buildResult(List<Object> result, Record mergedRecord, int groupId,
			InputColumn<?>[] columns, InputColumn<?> trafficLightColumn) {
		final Values values;
		if (mergedRecord == null) {
			values = null;
		} else {
			values = mergedRecord.getValues();
		}
		
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				final Object value = getValue(values, "group" + groupId + "_" + i);
				result.add(value);
			}
		}
	}
	
	
	/**
	 * Linear scan that returns the first entry with a matching key, or null when values is null or
	 * has no such key.
	 */
	private Object getValue(Values values, String key) {
		if (values == null) {
			return null;
		}
		
		final List<Entry> entries = values.getEntry();
		for (Entry entry : entries) {
			if (key.equals(entry.getKey())) {
				return entry.getValue();
			}
		}
		return null;
	}

		
	/**
	 * Key numbering depends only on the column's position in its array, so it lines up with init
	 * and buildResult. The traffic light entry is added only when the group's column array is
	 * non-null.
	 */
	private void buildMap(final Values values, InputRow row, int groupId,
			final InputColumn<?>[] columns, InputColumn<?> trafficLightColumn) {
		
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				final InputColumn<?> inputColumn = columns[i];
				addEntry(values, "group" + groupId + "_" + i, row.getValue(inputColumn));
			}
			
			if (trafficLightColumn != null) {
				addEntry(values, "traffic_light_" + groupId, row.getValue(trafficLightColumn));
			}
		}
	}

	
	/**
	 * The setters assign the same fields as the annotated configuration, so they must be called
	 * before init.
	 */
	public void setGroupCount(InputColumn<Number> groupCount) {
		_groupCount = groupCount;
	}

	public void setGroupId(InputColumn<?> groupId) {
		_groupId = groupId;
	}

	/**
	 * Pairs by index with setIndependentValuesStrategies, so both must be given in matching order.
	 */
	public void setIndependentValues(InputColumn<?>... independentValues) {
		_independentValues = independentValues;
	}
	
	public void setIndependentValuesStrategies(MergeStrategyChoice... independentValuesStrategies) {
		_independentValuesStrategies = independentValuesStrategies;
	}
	
	public void setGroup1Values(InputColumn<?>... group1Values) {
		_group1Values = group1Values;
	}

	public void setGroup1TrafficLight(InputColumn<?> group1TrafficLight) {
		_group1TrafficLight = group1TrafficLight;
	}

	public void setGroup2Values(InputColumn<?>... group2Values) {
		_group2Values = group2Values;
	}

	public void setGroup2TrafficLight(InputColumn<?> group2TrafficLight) {
		_group2TrafficLight = group2TrafficLight;
	}

	public void setGroup3Values(InputColumn<?>... group3Values) {
		_group3Values = group3Values;
	}

	public void setGroup3TrafficLight(InputColumn<?> group3TrafficLight) {
		_group3TrafficLight = group3TrafficLight;
	}

	public void setGroup4Values(InputColumn<?>... group4Values) {
		_group4Values = group4Values;
	}

	public void setGroup4TrafficLight(InputColumn<?> group4TrafficLight) {
		_group4TrafficLight = group4TrafficLight;
	}
	

	/**
	 * Setting this affects both the configuration built in init and the entries built in merge, so
	 * it must be set before init.
	 */
	public void setLastUpdate(InputColumn<Date> lastUpdate) {
		_lastUpdate = lastUpdate;
	}
	
	public void setGenerateEmptyRecords(boolean generateEmptyRecords) {
		this.generateEmptyRecords = generateEmptyRecords;
	}
	
	/**
	 * merge and close both put this connection into the context, so replacing it after init
	 * changes what those calls use.
	 */
	public void setConnection(ConnectionInformation connection) {
		this.connection = connection;
	}
}
