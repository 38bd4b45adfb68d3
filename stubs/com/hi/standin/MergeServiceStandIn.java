/* Stand-in for the merge SOAP service: a small working implementation, published by StandInLauncher. */
package com.hi.standin;

import com.hi.ws.merge.FieldGroupConfiguration;
import com.hi.ws.merge.HIqualityMergeWorldWide;
import com.hi.ws.merge.MergeConfiguration;
import com.hi.ws.merge.MergeResult;
import com.hi.ws.merge.MergeSession;
import com.hi.ws.merge.MergeStrategy;
import com.hi.ws.merge.Record;
import com.hi.ws.merge.Record.Values;
import com.hi.ws.merge.Record.Values.Entry;
import com.hi.ws.merge.StatusMessage;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceException;

/**
 * Keeps each session's configuration until it is closed and merges the records of a group field
 * group by field group.
 */
@WebService(endpointInterface = "com.hi.ws.merge.HIqualityMergeWorldWide", serviceName = "MergeService",
        portName = "MergePort", targetNamespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1")
public class MergeServiceStandIn implements HIqualityMergeWorldWide {

    static final String DIFFERING_VALUES = "MERGE-001";

    private final Map<String, MergeConfiguration> _sessions = new ConcurrentHashMap<String, MergeConfiguration>();

    @Override
    public MergeSession createSession(MergeConfiguration configuration) {
        final MergeSession session = new MergeSession();
        session.setSessionId(UUID.randomUUID().toString());
        _sessions.put(session.getSessionId(), configuration);
        return session;
    }

    @Override
    public void closeSession(MergeSession session) {
        configuration(session);
        _sessions.remove(session.getSessionId());
    }

    @Override
    public MergeResult merge(MergeSession session, List<Record> records) {
        final Values merged = new Values();
        final MergeResult.StatusMessages statusMessages = new MergeResult.StatusMessages();
        for (FieldGroupConfiguration group : configuration(session).getFieldGroups().getFieldGroup()) {
            final List<String> fields = group.getFieldNames().getFieldName();
            final Integer fullRecord = group.getStrategy() == MergeStrategy.FULL ? chooseRecord(group, records) : null;
            final Set<Integer> sources = new TreeSet<Integer>();
            boolean differing = false;
            for (String field : fields) {
                final Integer source = fullRecord == null ? firstFilledIn(records, field) : fullRecord;
                final Entry entry = new Entry();
                entry.setKey(field);
                if (source != null) {
                    entry.setValue(value(records.get(source), field));
                    sources.add(source + 1);
                }
                merged.getEntry().add(entry);
                differing |= differs(records, field);
            }
            if (differing) {
                final StatusMessage message = new StatusMessage();
                message.setCode(DIFFERING_VALUES);
                message.setRemark("Records differ in " + fields + "; merged values from record " + sources);
                statusMessages.getStatusMessage().add(message);
            }
        }
        final Record mergedRecord = new Record();
        mergedRecord.setValues(merged);
        final MergeResult result = new MergeResult();
        result.setMergedRecord(mergedRecord);
        result.setStatusMessages(statusMessages);
        return result;
    }

    private MergeConfiguration configuration(MergeSession session) {
        final MergeConfiguration configuration = _sessions.get(session.getSessionId());
        if (configuration == null) {
            throw new WebServiceException("Unknown merge session: " + session.getSessionId());
        }
        return configuration;
    }

    /**
     * The record whose fields a FULL group takes: best traffic light, then latest update, then most
     * filled-in fields of the group; ties go to the earliest record.
     */
    private static int chooseRecord(FieldGroupConfiguration group, List<Record> records) {
        final Comparator<Record> better = Comparator
                .comparingInt((Record r) -> trafficLightRank(value(r, group.getTrafficLightField())))
                .thenComparingLong(r -> updateTime(value(r, group.getLastUpdatedField())))
                .thenComparingLong(r -> group.getFieldNames().getFieldName().stream()
                        .filter(field -> !isEmpty(value(r, field))).count());
        int best = 0;
        for (int i = 1; i < records.size(); i++) {
            if (better.compare(records.get(i), records.get(best)) > 0) {
                best = i;
            }
        }
        return best;
    }

    private static int trafficLightRank(Object trafficLight) {
        return trafficLight == null ? 0 : 1 + List.of("RED", "YELLOW", "GREEN")
                .indexOf(trafficLight.toString().trim().toUpperCase());
    }

    private static long updateTime(Object lastUpdated) {
        if (lastUpdated instanceof XMLGregorianCalendar) {
            return ((XMLGregorianCalendar) lastUpdated).toGregorianCalendar().getTimeInMillis();
        }
        return Long.MIN_VALUE;
    }

    private static Integer firstFilledIn(List<Record> records, String field) {
        for (int i = 0; i < records.size(); i++) {
            if (!isEmpty(value(records.get(i), field))) {
                return i;
            }
        }
        return null;
    }

    private static boolean differs(List<Record> records, String field) {
        final Set<Object> values = new HashSet<Object>();
        for (Record record : records) {
            final Object value = value(record, field);
            if (!isEmpty(value)) {
                values.add(value);
            }
        }
        return values.size() > 1;
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    private static Object value(Record record, String field) {
        if (field != null && record.getValues() != null) {
            for (Entry entry : record.getValues().getEntry()) {
                if (field.equals(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }
}
