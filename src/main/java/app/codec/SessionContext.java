package app.codec;

/**
 * The values the wizard's pages store while it runs and read back later.
 */
public class SessionContext {

    /** Texts the pages show on their radio buttons. */
    public String remoteModeLabel = "";
    public String standardModeLabel = "";
    public String advancedModeLabel = "";
    public String displayName = "";
    public String portListLabel = "";
    public String customPortLabel = "";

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
    public void setFirstName(String name) {
        firstName = name;
    }

    public String getFirstName() {
        return firstName;
    }

    // the second choice page and the option page
    public void setSecondName(String name) {
        secondName = name;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSecondName(String defaultName) {
        return secondName != null ? secondName : defaultName;
    }

    // the mode page
    public void setMode(String name) {
        mode = name;
    }

    public String getMode() {
        return mode;
    }

    public String getMode(String defaultName) {
        return mode != null ? mode : defaultName;
    }

    /** No mode has been chosen. */
    public boolean isModeUnset() {
        return mode == null;
    }

    // the choice panel
    public void setSelection(String key) {
        selection = key;
    }

    public String getSelection() {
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
    public void setPortChoice(String name) {
        portChoice = name;
    }

    public String getPortChoice() {
        return portChoice;
    }

    public void setPort(String name) {
        port = name;
    }

    public String getPort() {
        return port;
    }

    public boolean hasPort() {
        return port != null;
    }

    // the kind of run that the pages on the way to it record
    public void setKind(String name) {
        kind = name;
    }

    public String getKind() {
        return kind;
    }

    public boolean hasKind() {
        return !kind.isEmpty();
    }

    public void setMessageKey(String key) {
        messageKey = key;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
