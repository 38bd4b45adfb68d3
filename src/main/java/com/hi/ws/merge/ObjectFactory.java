package com.hi.ws.merge;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.hi.ws.merge package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

	private final static QName _CleanUpSessionsResponse_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"cleanUpSessionsResponse");
	private final static QName _CleanUpSessions_QNAME = new QName("http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"cleanUpSessions");
	private final static QName _CloseSession_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"closeSession");
	private final static QName _MergeResponse_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"mergeResponse");
	private final static QName _CreateSession_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"createSession");
	private final static QName _Merge_QNAME = new QName("http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"merge");
	private final static QName _CloseSessionResponse_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"closeSessionResponse");
	private final static QName _CreateSessionResponse_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"createSessionResponse");
	private final static QName _PingResponse_QNAME = new QName(
			"http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"pingResponse");
	private final static QName _Ping_QNAME = new QName("http://www.humaninference.com/HIqualityMergeWorldWide/v1",
			"ping");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.hi.ws.merge
	 *
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link CleanUpSessionsResponse }
	 *
	 */
	public CleanUpSessionsResponse createCleanUpSessionsResponse()
	{
		// The no-argument create methods return empty beans for building content in code. The
		// one-argument overloads further down wrap a bean as a root element. Both kinds share the
		// same method names, so changing a parameter list turns one kind into the other.
		return new CleanUpSessionsResponse();
	}

	/**
	 * Create an instance of {@link Merge }
	 *
	 */
	public Merge createMerge()
	{
		return new Merge();
	}

	/**
	 * Create an instance of {@link CreateSessionResponse }
	 *
	 */
	public CreateSessionResponse createCreateSessionResponse()
	{
		return new CreateSessionResponse();
	}

	/**
	 * Create an instance of {@link MergeResult.StatusMessages }
	 *
	 */
	public MergeResult.StatusMessages createMergeResultStatusMessages()
	{
		// Nested types like this get only a bean factory and no element wrapper, because this
		// registry has no @XmlElementDecl for them. They appear only inside their enclosing type.
		return new MergeResult.StatusMessages();
	}

	/**
	 * Create an instance of {@link StatusMessage }
	 *
	 */
	public StatusMessage createStatusMessage()
	{
		return new StatusMessage();
	}

	/**
	 * Create an instance of {@link Record.Values.Entry }
	 *
	 */
	public Record.Values.Entry createRecordValuesEntry()
	{
		return new Record.Values.Entry();
	}

	/**
	 * Create an instance of {@link Ping }
	 *
	 */
	public Ping createPing()
	{
		return new Ping();
	}

	/**
	 * Create an instance of {@link CreateSession }
	 *
	 */
	public CreateSession createCreateSession()
	{
		return new CreateSession();
	}

	/**
	 * Create an instance of {@link FieldGroupConfiguration.FieldNames }
	 *
	 */
	public FieldGroupConfiguration.FieldNames createFieldGroupConfigurationFieldNames()
	{
		return new FieldGroupConfiguration.FieldNames();
	}

	/**
	 * Create an instance of {@link MergeResult }
	 *
	 */
	public MergeResult createMergeResult()
	{
		return new MergeResult();
	}

	/**
	 * Create an instance of {@link MergeConfiguration }
	 *
	 */
	public MergeConfiguration createMergeConfiguration()
	{
		return new MergeConfiguration();
	}

	/**
	 * Create an instance of {@link MergeSession }
	 *
	 */
	public MergeSession createMergeSession()
	{
		return new MergeSession();
	}

	/**
	 * Create an instance of {@link MergeConfiguration.FieldGroups }
	 *
	 */
	public MergeConfiguration.FieldGroups createMergeConfigurationFieldGroups()
	{
		return new MergeConfiguration.FieldGroups();
	}

	/**
	 * Create an instance of {@link Pong }
	 *
	 */
	public Pong createPong()
	{
		// Pong also has only a bean factory. No declaration here makes it a root element, so it is
		// written only as content of another type.
		return new Pong();
	}

	/**
	 * Create an instance of {@link CloseSession }
	 *
	 */
	public CloseSession createCloseSession()
	{
		return new CloseSession();
	}

	/**
	 * Create an instance of {@link FieldGroupConfiguration }
	 *
	 */
	public FieldGroupConfiguration createFieldGroupConfiguration()
	{
		return new FieldGroupConfiguration();
	}

	/**
	 * Create an instance of {@link Record }
	 *
	 */
	public Record createRecord()
	{
		return new Record();
	}

	/**
	 * Create an instance of {@link Record.Values }
	 *
	 */
	public Record.Values createRecordValues()
	{
		return new Record.Values();
	}

	/**
	 * Create an instance of {@link PingResponse }
	 *
	 */
	public PingResponse createPingResponse()
	{
		return new PingResponse();
	}

	/**
	 * Create an instance of {@link CloseSessionResponse }
	 *
	 */
	public CloseSessionResponse createCloseSessionResponse()
	{
		return new CloseSessionResponse();
	}

	/**
	 * Create an instance of {@link CleanUpSessions }
	 *
	 */
	public CleanUpSessions createCleanUpSessions()
	{
		return new CleanUpSessions();
	}

	/**
	 * Create an instance of {@link MergeResponse }
	 *
	 */
	public MergeResponse createMergeResponse()
	{
		return new MergeResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CleanUpSessionsResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "cleanUpSessionsResponse")
	public JAXBElement<CleanUpSessionsResponse> createCleanUpSessionsResponse(
			final CleanUpSessionsResponse value)
	{
		// A null scope makes JAXBElement use GlobalScope, which matches these top-level
		// declarations. The declared type must be the value's class, CleanUpSessionsResponse here.
		// A null value gives an element whose isNil() reports true.
		return new JAXBElement<>(
				_CleanUpSessionsResponse_QNAME, CleanUpSessionsResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CleanUpSessions }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "cleanUpSessions")
	public JAXBElement<CleanUpSessions> createCleanUpSessions(
			final CleanUpSessions value)
	{
		return new JAXBElement<>(
				_CleanUpSessions_QNAME, CleanUpSessions.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CloseSession }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "closeSession")
	public JAXBElement<CloseSession> createCloseSession(
			final CloseSession value)
	{
		return new JAXBElement<>(
				_CloseSession_QNAME, CloseSession.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MergeResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "mergeResponse")
	public JAXBElement<MergeResponse> createMergeResponse(
			final MergeResponse value)
	{
		return new JAXBElement<>(
				_MergeResponse_QNAME, MergeResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CreateSession }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "createSession")
	public JAXBElement<CreateSession> createCreateSession(
			final CreateSession value)
	{
		return new JAXBElement<>(
				_CreateSession_QNAME, CreateSession.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Merge }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "merge")
	public JAXBElement<Merge> createMerge(final Merge value)
	{
		// As in the other wrappers, the QName constant and Merge.class must stay paired with the
		// name in the annotation above. Renaming one without the others splits marshalling from
		// unmarshalling.
		return new JAXBElement<>(_Merge_QNAME, Merge.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CloseSessionResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "closeSessionResponse")
	public JAXBElement<CloseSessionResponse> createCloseSessionResponse(
			final CloseSessionResponse value)
	{
		return new JAXBElement<>(
				_CloseSessionResponse_QNAME, CloseSessionResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CreateSessionResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "createSessionResponse")
	public JAXBElement<CreateSessionResponse> createCreateSessionResponse(
			final CreateSessionResponse value)
	{
		return new JAXBElement<>(
				_CreateSessionResponse_QNAME, CreateSessionResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PingResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "pingResponse")
	public JAXBElement<PingResponse> createPingResponse(
			final PingResponse value)
	{
		return new JAXBElement<>(
				_PingResponse_QNAME, PingResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Ping }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.humaninference.com/HIqualityMergeWorldWide/v1", name = "ping")
	public JAXBElement<Ping> createPing(final Ping value)
	{
		// The request element is ping and the reply is pingResponse. These are separate
		// declarations with separate QNames, so each needs its own wrapper.
		return new JAXBElement<>(_Ping_QNAME, Ping.class, null,
				value);
	}

}
