package app.codec;

/**
 * The values the wizard's pages store while it runs and read back later. Each page reads a value under the getter that meets its setter.
 */
public class SessionContext {

    /** Texts the pages show on their radio buttons. */
    public String remoteModeLabel = "";
    public String standardModeLabel = "";
    public String advancedModeLabel = "";
    public String displayName = "";
    public String bundleString6 = "";
    public String bundleString7 = "";

    private final ErrorDetails state = new ErrorDetails();
    private String firstName;
    private String secondName;
    private String mode;
    private String selection;
    private String choice;
    private String portChoice = "";
    private String port;
    private String kind = "";
    private String messageKey;

    public ErrorDetails getState() {
        return state;
    }

    /** No device data is held yet. */
    public boolean isStoreEmpty() {
        return state.getData() == null || state.getData().length == 0;
    }

    /** Forgets every value the pages stored. */
    public void clear() {
        firstName = null;
        secondName = null;
        mode = null;
        selection = null;
        choice = null;
        portChoice = "";
        port = null;
        kind = "";
        messageKey = null;
        state.reset();
    }

    // the first choice page
    public void dispatchBlocked(String name) {
        firstName = name;
    }

    public String decodeFirstName() {
        return firstName;
    }

    // the second choice page and the option page
    public void dispatchKnown(String name) {
        secondName = name;
    }

    public String decodeSecondName() {
        return secondName;
    }

    public String getSelectedValue() {
        return secondName;
    }

    public String decodeLookupName(String defaultName) {
        return secondName != null ? secondName : defaultName;
    }

    // the mode page
    public void saveAllowed(String name) {
        mode = name;
    }

    public String getMode() {
        return mode;
    }

    public String findSelection(String defaultName) {
        return mode != null ? mode : defaultName;
    }

    /** No mode has been chosen. */
    public boolean isDefaultValue() {
        return mode == null;
    }

    // the choice panel
    public void setSelectionBits(String key) {
        selection = key;
    }

    public String resolveFallback() {
        return selection;
    }

    // the three-way choice pages
    public void saveChoice(String name) {
        choice = name;
    }

    public String getChoice() {
        return choice;
    }

    // the port page: the chosen radio button and the chosen port
    public void recordIgnored(String name) {
        portChoice = name;
    }

    public String lookupName2() {
        return portChoice;
    }

    public void saveUnlisted(String name) {
        port = name;
    }

    public String composeKey() {
        return port;
    }

    public boolean hasAddress() {
        return port != null;
    }

    // the kind of run that the pages on the way to it record
    public void dispatchAllowed(String name) {
        kind = name;
    }

    public void addMessage(String name) {
        kind = name;
    }

    public void addEntry(String name) {
        kind = name;
    }

    public String fallbackLookup() {
        return kind;
    }

    public String lookupName() {
        return kind;
    }

    public boolean isKnownAlias() {
        return !kind.isEmpty();
    }

    public void registerKey(String key) {
        messageKey = key;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
